/*
 * Robolectric tests that presenters outlive recreation of MainActivity and its TangShiFragment and
 * are reattached to the new views, and that PresenterManager hands a saved presenter back only
 * once.
 */
package com.example.templateapp.mvp.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.templateapp.PoemApi;
import com.example.templateapp.Ui;
import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvp.fragment.TangShiFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PresenterLifecycleTest {

    @BeforeClass
    public static void startApi() throws Exception {
        PoemApi.start();
    }

    @Test
    public void recreatedActivityAndFragmentKeepTheirPresenters() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the work that was queued on the main looper during setup.
        Ui.idle();
        MainActivity first = controller.get();
        BasePresenter activityPresenter = first.getPresenter();
        // The static TangShiFragment instance, taken before recreation.
        BasePresenter fragmentPresenter = TangShiFragment.getInstance(null).getPresenter();
        assertSame(first, activityPresenter.getView());

        // Saves state, destroys the activity and builds a new one from the saved Bundle, as a
        // configuration change does.
        controller.recreate();
        Ui.idle();

        MainActivity second = controller.get();
        assertNotSame(first, second);
        assertSame(activityPresenter, second.getPresenter());
        assertSame(second, activityPresenter.getView());
        TangShiFragment restored = null;
        // The restored fragment is a new object made by the fragment manager, so the static
        // instance is skipped.
        for (Fragment fragment : second.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TangShiFragment && fragment != TangShiFragment.getInstance(null)) {
                restored = (TangShiFragment) fragment;
            }
        }
        assertSame(fragmentPresenter, restored.getPresenter());
        assertSame(restored, fragmentPresenter.getView());

        controller.destroy();
        // Destroying the activity must detach it from its presenter.
        assertFalse("detached with its view", activityPresenter.isViewAttached());
    }

    @Test
    public void aSavedPresenterIsRestoredOnce() {
        PresenterManager manager = new PresenterManager();
        BasePresenter presenter = new BasePresenter() { };
        Bundle state = new Bundle();
        // An empty Bundle holds no key, so nothing is found.
        assertFalse(manager.containsPresenter(state));

        manager.savePresenter(presenter, state);
        assertTrue(manager.containsPresenter(state));
        assertSame(presenter, manager.restorePresenter(state));
        // restorePresenter removed the entry, so the same Bundle no longer finds it.
        assertFalse(manager.containsPresenter(state));
    }
}
