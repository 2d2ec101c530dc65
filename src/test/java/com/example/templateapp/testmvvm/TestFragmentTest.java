package com.example.templateapp.testmvvm;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.templateapp.R;
import com.example.templateapp.Ui;
import com.example.templateapp.testmvp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestFragmentTest {

    @Test
    public void buttonUpdatesBoundTextToastsAndReceivesData() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.btn_test2).performClick();
        // The click's fragment change has to be carried out before findFragmentById can find the
        // fragment.
        Ui.idle();
        TestFragment fragment = (TestFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.layout);
        // The text is found by position, so the text view has to stay the second child of the
        // fragment's root.
        TextView text = (TextView) ((ViewGroup) fragment.getView()).getChildAt(1);
        assertEquals("four", text.getText().toString());

        fragment.getView().findViewById(R.id.btn_ttt).performClick();
        Ui.idle();
        assertEquals("three", text.getText().toString());
        assertEquals("555555555555", ShadowToast.getTextOfLatestToast());
        // This is waited for, not asserted at once like the text and the toast.
        Ui.waitFor("the test data", () -> "I send data!".equals(fragment.getViewModel().test.get()));
        controller.destroy();
    }
}
