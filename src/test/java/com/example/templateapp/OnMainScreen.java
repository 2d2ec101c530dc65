package com.example.templateapp;

import com.example.templateapp.testmvp.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the tests that run on the main screen against the poem API stand-in. Each test's
 * activity is destroyed after it, as TangShiFragment and SongCiFragment are static singletons.
 */
public abstract class OnMainScreen {

    protected ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startApi() throws Exception {
        PoemApi.start();
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.idle();
        return controller.get();
    }

    /** Idles first, so that ButterKnife's click debouncer is enabled again for the next test. */
    @After
    public void destroy() {
        Ui.idle();
        controller.destroy();
    }
}
