/*
 * Static UI helpers for the soft keyboard, display size, colors, toasts placed relative to a view,
 * and dismissing dialog fragments. The only state is one shared Toast. Every toast overload ends
 * in the String version, which cancels the toast currently showing before creating a new one, so
 * repeated calls leave at most one visible.
 */
package com.example.templateapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.templateapp.app.App;

import java.util.List;

/**
 * A bunch of handy methods that helps with UI-issues in Android.
 */
public class DisplayUtils {

    public static void showSoftKeyboardForView(Context context, View view) {
        if (view == null || context == null) {
            Log.w("TAG", "View or context is null. Could not show keyboard.");
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboardForView(Context context, View view) {
        if (view == null || context == null) {
            Log.w("TAG", "View or context is null. Could not hide keyboard.");
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Hiding is keyed by the view's window token, so any view attached to the same window
            // works.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard of the activity's window; other contexts have no window to hide it
     * from.
     */
    public static void hideKeyboard(Context context) {
        if (context == null) {
            Log.w("TAG", "Context is null. Could not hide keyboard.");
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (context instanceof Activity) {
            // The decor view's token identifies the activity's whole window, whatever view has
            // focus.
            imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    /**
     * @param context context
     * @return the dimensions of the display.
     */
    public static Point getDisplayDimensions(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point point = new Point();
        // getSize fills the point in pixels, with x as the width and y as the height.
        display.getSize(point);

        return point;
    }

    /**
     * @param colorRes color resource id
     * @return get hex color
     */
    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        // Resolves against the application context, so the color does not depend on any activity's
        // theme.
        return ContextCompat.getColor(App.getInstance(), colorRes);
    }

    private static Toast sToast; // static -- 最多只能弹出一次, 防止页面重复点击弹出多个

    /**
     * 在指定 view 下方偏移 offset 处显示 Toast
     */
    public static synchronized void showToastRelativeToView(@NonNull View view, Context context, @NonNull String message, int offset, boolean longToast) {
        // Cancels the previous toast first so only the latest message shows. This shared field is
        // why the overloads that touch it are synchronized.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, message, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);

        int[] location = new int[2];
        view.getLocationInWindow(location);

        // getLocationInWindow gives window coordinates, and with TOP gravity the y offset counts
        // from the top. For example, a view at y 300 with offset 40 places the toast at 340.
        sToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] + offset);
        sToast.show();
    }

    /**
     * 显示在指定位置
     */
    public static synchronized void showToastRelativeToView(@NonNull View view, Context context, @StringRes int messageId, int offset, boolean longToast) {
        String message = App.getInstance().getString(messageId);
        showToastRelativeToView(view, context, message, offset, longToast);
    }

    /**
     * 弹出多条通知
     */
    public static void showToastRelativeToView(@NonNull View view, Context context, List<Integer> messageIds, int offset, boolean longToast) {
        // Each message is followed by a newline, so ids for "A" and "B" give "A\nB\n", with a
        // trailing empty line.
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer messageId : messageIds) {
            stringBuilder.append(App.getInstance().getString(messageId));
            stringBuilder.append("\n");
        }
        showToastRelativeToView(view, context, stringBuilder.toString(), offset, longToast);
    }

    /**
     * 关闭所有 dialog
     */
    public static void dismissAllDialogs(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // host's state has been saved.
                dialogFragment.dismissAllowingStateLoss();
            }
            // Recurses depth-first into each fragment's child manager so nested dialogs close too.
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                dismissAllDialogs(childFragmentManager);
            }
        }
    }

    /**
     * Get screen width in pixel.
     * @param resources App Resources object.
     * @return Pixels - screen width.
     */
    public static int getScreenWidth(Resources resources) {
        // widthPixels follows the current orientation, so it changes when the device rotates.
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

}
