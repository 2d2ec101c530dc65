/*
 * Robolectric test that the app starts from its manifest Application, and that pressing Enter on
 * SplashActivity asks for MainActivity.
 */
package com.example.templateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.templateapp.app.App;
import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherEnterOpensMainActivity() {
        // Robolectric has already run App.onCreate before the test body, so the graph exists.
        assertNotNull(App.getInstance().getComponent());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        splash.findViewById(R.id.enter).performClick();
        // Lets main-looper work queued by the click run before the started intent is read.
        Ui.idle();

        // Reads the intent Robolectric recorded from startActivity; no activity is actually
        // launched.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        controller.destroy();
    }
}
