/*
 * Checks the static helpers of AppUtils and DisplayUtils against the application and shadows that
 * Robolectric supplies. The expected values come from the app's build setup: the channel, the
 * version name, SplashActivity as launcher, the package name and its file provider authority.
 * Permission and network state are changed through shadows inside one test, so each later
 * assertion sees the state set just before it.
 */
package com.example.templateapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.templateapp.testmvp.MainActivity;
import com.example.templateapp.testmvp.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void packageFactsComeFromTheManifest() {
        assertEquals("official", AppUtils.getAppsFlyerChannel());
        assertEquals("1.0", AppUtils.getVersionName());
        assertEquals(SplashActivity.class.getName(), AppUtils.getLaunchIntentForPackage());
        // A single unknown package gives false, and adding the app's own package to the arguments
        // gives true.
        assertFalse(AppUtils.isThereAppThatCanFinishIntent("no.such.package"));
        assertTrue(AppUtils.isThereAppThatCanFinishIntent("no.such.package", app.getPackageName()));
    }

    @Test
    public void intentsForStartSettingsAndUpdate() {
        Intent start = AppUtils.createApplicationIntent(app);
        // The start intent targets MainActivity with ACTION_MAIN, not the SplashActivity that the
        // launch lookup above names.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, start.getAction());
        assertEquals("package:com.example.templateapp", AppUtils.getSettingsIntent(app).getDataString());

        // A null file gives a null intent rather than an exception.
        assertNull(AppUtils.getUpdateIntent(null));
        Intent update = AppUtils.getUpdateIntent(new File(app.getFilesDir(), "app.apk"));
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, update.getAction());
        // The package file is passed as a content URI under the app's provider authority, and the
        // read-grant flag lets the installer open it.
        assertEquals("com.example.templateapp.provider", update.getData().getAuthority());
        assertTrue((update.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void permissionsNetworkAndDeviceId() {
        assertFalse(AppUtils.appHasPermissions(app, Manifest.permission.READ_PHONE_STATE));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(AppUtils.appHasPermissions(app, Manifest.permission.READ_PHONE_STATE));
        // The permission is denied again before the device id is read, so the id must equal
        // ANDROID_ID without the phone-state permission.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(android.provider.Settings.Secure.getString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID), AppUtils.getDeviceId());

        // Robolectric's default network is active, so availability holds until the shadow clears
        // the active network info.
        assertTrue(AppUtils.isNetworkAvailable());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable());
    }

    @Test
    public void toastBesideAViewKeyboardAndDisplaySize() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView view = new TextView(activity);
        // The offset 40 becomes the toast's y offset, with the gravity at the top centre.
        DisplayUtils.showToastRelativeToView(view, activity, "提示", 40, false);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        assertEquals(40, toast.getYOffset());

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that hiding it has a visible effect to assert.
        keyboard.showSoftInput(view, 0);
        DisplayUtils.hideKeyboard(activity);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        Point size = DisplayUtils.getDisplayDimensions(activity);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, size.x);
        // getScreenWidth on the resources agrees with the width taken from the activity's display.
        assertEquals(size.x, DisplayUtils.getScreenWidth(app.getResources()));
    }
}
