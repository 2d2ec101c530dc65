package com.example.templateapp.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.example.templateapp.mvp.ui.dialog.BaseDialogFragment;

public abstract class BaseAppActivity extends AppCompatActivity {
    public static final String ACTION_GENERIC_ERROR = "ACTION_GENERIC_ERROR";
    public static final int DIALOG_GENERIC_ERROR = 999;
    public static final int RESULT_UNAUTHORIZED = 401;
    public static final int RESULT_LOGGED_ON_ANOTHER_DEVICE = 408;
    public static final int REQUEST_PIN_VERIFICATION_REQUEST = 1000;
    public static final int REQUEST_REGISTRATION_REQUEST = 1001;
    public static final String ARG_LOGOUT_TIME = "ARG_LOGOUT_TIME";
    private boolean mIsVisible;
    private Handler mHandler = new Handler();
    /**
     * Registered only between onResume and onPause, so broadcasts sent while the activity is
     * paused are not received; it only logs them.
     */
    BroadcastReceiver genericErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("TAG", "generic error broadcast received");
        }
    };

    /**
     * Android calls this overload only for activities with persistableMode set; the usual
     * onCreate(Bundle) does not pass through it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isVisible() follows the resumed state: it becomes true here and false in onPause.
        mIsVisible = true;
        registers();
    }

    private void registers() {
        IntentFilter intentFilter = new IntentFilter(ACTION_GENERIC_ERROR);
        // Each onResume registers once and each onPause unregisters once. Keep them paired,
        // because unregistering a receiver that is not registered throws IllegalArgumentException.
        registerReceiver(genericErrorReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        // This runs before super.onPause, the reverse of onResume, where the matching steps run
        // after super.
        mIsVisible = false;
        unregisters();
        super.onPause();
    }

    private void unregisters() {
        unregisterReceiver(genericErrorReceiver);
    }

    /**
     * Shows simple toast with text from a string resource.
     *
     * @param stringResId toast message resource ID
     */
    public void showToast(@StringRes int stringResId) {
        showToast(getString(stringResId));
    }

    /**
     * Shows simple toast with set text.
     *
     * @param message toast message
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows base dialog fragment tagged by request code, unless a dialog with that tag is already shown.
     *
     * @param dialogFragment      to be shown
     * @param requestCode         code of request
     * @param isCancelableOutside setting as cancelable or not
     */
    public void showDialog(BaseDialogFragment dialogFragment, int requestCode, boolean isCancelableOutside) {
        // The tag comes from requestCode, for example 5 gives "base_dialog_5". A second dialog
        // with the same code is dropped while the first is shown.
        String dialogTag = "base_dialog_" + requestCode;
        if (getSupportFragmentManager().findFragmentByTag(dialogTag) == null) {
            // setCancelable controls back-button dismissal as well as outside touches.
            dialogFragment.setCancelable(isCancelableOutside);
            dialogFragment.show(getSupportFragmentManager(), dialogTag);
        }
    }



    /**
     * Hook for an "OK" dialog; does nothing by default.
     *
     * @param requestCode request code
     * @param iconResId   resource ID for an icon
     * @param message     message for the dialog
     */
    public void showOkDialog(int requestCode, Integer iconResId, String message) {
    }

    /**
     * Hook for an "OK" dialog; does nothing by default.
     *
     * @param requestCode request code
     * @param iconResId   resource ID for an icon
     * @param title       title for the dialog
     * @param message     message for the dialog
     */
    public void showOkDialog(int requestCode, Integer iconResId, String title, String message) {
    }

    /**
     * Returns visibility status of this activity.
     *
     * @return activity visibility status
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Finishes the activity; when the flag is false, also sends an empty message to the handler.
     *
     * @param animated flag selecting the finish variant
     */
    public void finishBaseActivity(boolean animated) {
        if (animated) {
            finish();
        } else {
            finish();
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Hook for showing an error; does nothing by default.
     *
     * @param errorCode       error code
     * @param errorBodyString response body string
     */
    protected void showError(int errorCode, String errorBodyString) {
    }

}
