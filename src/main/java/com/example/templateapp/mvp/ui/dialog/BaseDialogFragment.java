/*
 * Base dialog fragment that inflates the layout a subclass names, binds its views with ButterKnife
 * and unbinds them when the view is destroyed. Child dialogs are opened through showDialog, which
 * keys each one by a request-code tag and makes this dialog their target. The show override
 * handles a show attempted after the fragment manager has saved state: it queues the dialog in the
 * shared DialogManager, which replays it on a later resume. The position helpers rewrite the
 * dialog window's layout params. Two of them check getDialog() for null; the others assume it is
 * set.
 */
package com.example.templateapp.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.templateapp.mvp.ui.activity.BaseActivity;
import com.example.templateapp.utils.DisplayUtils;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    /**
     * Prefix for child-dialog tags: appending the request code gives, for example, "base_dialog_5"
     * for code 5. BaseFragment builds its tags the same way.
     */
    public static final String DIALOG_FRAGMENT_TAG = "base_dialog_";
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST = 1;
    protected static int DOCUMENT_VIEWER_MISSING_DIALOG_ID = 10;
    private Unbinder mUnbinder;

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework places the returned view in its
        // window itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound view references.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran, in which case there is nothing to unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Shows a child dialog at most once per request code. If the fragment manager already holds a
     * fragment with this code's tag, the call does nothing. Otherwise the child gets this dialog
     * as its target together with the request code, so its results come back here keyed by that
     * code.
     */
    protected void showDialog(final BaseDialogFragment dialog, final int requestCode, final boolean cancelable) {
        final String tag = DIALOG_FRAGMENT_TAG + requestCode;

        if (getFragmentManager().findFragmentByTag(tag) == null) {
            dialog.setTargetFragment(BaseDialogFragment.this, requestCode);
            dialog.setCancelable(cancelable);
            dialog.show(getFragmentManager(), tag);
        }
    }

    /**
     * Pins the dialog one sixth of the way down the screen: on a 1920-pixel-tall display, y
     * becomes 320, and gravity TOP|CENTER makes that the offset from the top edge. Unlike the
     * overload below, it has no null check, so it must only run while the dialog exists.
     */
    protected void updateDialogPosition() {

        //set dialog location;
        int screenHeight = DisplayUtils.getDisplayDimensions(getContext()).y;
        int internalY = screenHeight / 6;

        // set view layout
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.TOP | Gravity.CENTER;
        windowAttributes.y = internalY;
        getDialog().getWindow().setAttributes(windowAttributes);
    }

    protected void showGeneralDialog(final int requestCode, final Integer titleId, final String message, final Float messageSize, final String btnPositiveText, final String btnNegativeText, final boolean addExtraBtn) {

    }


    /**
     * Like the no-argument version, but the offset is a fraction of screen height: height 0.25 on
     * a 1920-pixel display gives y = 480, and the int cast drops any fraction of a pixel. Does
     * nothing while no dialog exists.
     */
    protected void updateDialogPosition(float height) {
        if (getDialog() != null) {
            //set dialog location;
            int screenHeight = DisplayUtils.getDisplayDimensions(getContext()).y;
            int internalY = (int) (screenHeight * height);

            // set view layout
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.gravity = Gravity.TOP | Gravity.CENTER;
            windowAttributes.y = internalY;

            getDialog().getWindow().setAttributes(windowAttributes);
        }
    }

    /**
     * Centers the dialog and resets y to 0, which undoes any top offset set by the methods above.
     */
    protected void centerDialogPosition() {
        if (getDialog() != null) {
            //set view layout
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowAttributes = window.getAttributes();
            windowAttributes.gravity = Gravity.CENTER;
            windowAttributes.y = 0;

            getDialog().getWindow().setAttributes(windowAttributes);
        }
    }

    /**
     * Offsets the dialog by a margin in dp, converted with the display density: on a 1920-pixel
     * screen at density 3.0, a margin of 100 gives y = 1920 - 300 = 1620. Gravity is left
     * unchanged, so the offset is measured from whatever edge the current gravity sets. A margin
     * of zero or less leaves y unchanged, though the params are still written back.
     */
    protected void bottomDialogPosition(int dpMarginFromBottom) {
        //get screen dimension
        int screenHeight = DisplayUtils.getDisplayDimensions(getContext()).y;

        //set view layout
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (dpMarginFromBottom > 0) {
            windowAttributes.y = (int) (screenHeight - (dpMarginFromBottom * metrics.density));
        }

        getDialog().getWindow().setAttributes(windowAttributes);
    }


    /**
     * Pixel variant of bottomDialogPosition: a 200-pixel margin on a 1920-pixel screen gives y =
     * 1720. A margin of zero or less leaves y unchanged.
     */
    protected void bottomDialogPositionPixel(int pMarginFromBottom) {
        //get screen dimension
        int screenHeight = DisplayUtils.getDisplayDimensions(getContext()).y;

        //set view layout
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();

        if (pMarginFromBottom > 0) {
            windowAttributes.y = screenHeight - pMarginFromBottom;
        }

        getDialog().getWindow().setAttributes(windowAttributes);
    }


    /**
     * Returns null when the fragment isn't attached. When it is attached, the host is cast to
     * BaseActivity, which throws ClassCastException for any other activity.
     */
    public BaseActivity getBaseActivity() {
        return isAdded() ? (BaseActivity) getActivity() : null;
    }

    /**
     * Returns the simple class name, so every instance of one subclass yields the same tag.
     */
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing commits a fragment transaction, and a plain commit throws once the manager has
        // saved its state. In that case the show is recorded instead and retried when an observed
        // lifecycle next resumes.
        if (!manager.isStateSaved()) {
            super.show(manager, tag);
        } else {
            // state already saved: queue the dialog to be shown later
            DialogManager.get().push(this, manager, tag);
        }
    }
}
