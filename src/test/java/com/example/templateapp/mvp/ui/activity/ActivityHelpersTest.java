/*
 * Robolectric tests of the BaseAppActivity helpers through MainActivity. isVisible and the
 * generic-error receiver must follow resume and pause, and the loader, toast and finish helpers
 * must act on the real views.
 */
package com.example.templateapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.templateapp.PoemApi;
import com.example.templateapp.R;
import com.example.templateapp.testmvp.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityHelpersTest {

    @BeforeClass
    public static void startApi() throws Exception {
        PoemApi.start();
    }

    /**
     * Looks for the activity's own receiver among those Robolectric has registered for the
     * generic-error action.
     */
    private static boolean receivesGenericErrors(BaseAppActivity activity) {
        return shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(BaseAppActivity.ACTION_GENERIC_ERROR))
                .contains(activity.genericErrorReceiver);
    }

    @Test
    public void visibilityAndGenericErrorReceiverFollowResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.isVisible());
        assertTrue(receivesGenericErrors(activity));

        // Pausing must both clear visibility and unregister the receiver.
        controller.pause();
        assertFalse(activity.isVisible());
        assertFalse(receivesGenericErrors(activity));

        // A second resume registers the receiver again, so registration is not one-time.
        controller.resume();
        assertTrue(activity.isVisible());
        assertTrue(receivesGenericErrors(activity));
        // Walks the rest of the lifecycle so that the activity is torn down.
        controller.pause().stop().destroy();
    }

    @Test
    public void loaderToastAndFinish() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View loading = activity.findViewById(R.id.loading);
        activity.setLoaderVisible(true);
        assertEquals(View.VISIBLE, loading.getVisibility());
        activity.setLoaderVisible(false);
        // false hides the loader with GONE, so it also gives up its layout space.
        assertEquals(View.GONE, loading.getVisibility());

        activity.showToast(R.string.error_unknown);
        // The toast shows the text of the given string resource.
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());

        // With false the activity finishes; the test checks only isFinishing.
        activity.finishBaseActivity(false);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
