/*
 * Robolectric tests of the generated data-binding mapper. They check which binding it returns for
 * an inflated root and its tag, and its lookups from tag to layout id and from BR id to name.
 */
package com.example.templateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import com.example.templateapp.databinding.FragmentTestBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static View inflateFragmentTest() {
        // Each check inflates a fresh view, since some checks overwrite the root's tag; there is
        // no parent, so the root is not attached.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_test, null);
    }

    @Test
    public void rootTagSelectsTheBindingAndOtherTagsAreRejected() {
        assertTrue(mapper.getDataBinder(null, inflateFragmentTest(), R.layout.fragment_test)
                instanceof FragmentTestBindingImpl);
        // The view is a fragment_test root, but item_loading is asked for, which the mapper has no
        // binding for, so it returns null.
        assertNull("not a data-bound layout", mapper.getDataBinder(null, inflateFragmentTest(), R.layout.item_loading));

        View wrongTag = inflateFragmentTest();
        wrongTag.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, wrongTag, R.layout.fragment_test);
            fail("a wrong root tag is rejected");
        } catch (IllegalArgumentException expected) {
        }
        View noTag = inflateFragmentTest();
        // A missing tag fails with a RuntimeException carrying a fixed message, not with the
        // mismatch error checked above.
        noTag.setTag(null);
        try {
            mapper.getDataBinder(null, noTag, R.layout.fragment_test);
            fail("a root without a tag is rejected");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }

    @Test
    public void namesIdsAndDependencies() {
        assertEquals(R.layout.fragment_test, mapper.getLayoutId("layout/fragment_test_0"));
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel));
        assertEquals("name", mapper.convertBrIdToString(BR.name));
        assertNull(mapper.convertBrIdToString(9));
        // The first collected dependency must be the base adapters' mapper class.
        assertEquals(com.android.databinding.library.baseAdapters.DataBinderMapperImpl.class,
                mapper.collectDependencies().get(0).getClass());
    }
}
