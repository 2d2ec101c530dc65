/*
 * Base fragment that injects dependencies, inflates and binds its layout, and shows dialogs
 * targeted at itself. onCreate registers the shared DialogManager on this fragment's lifecycle, so
 * dialogs deferred by BaseDialogFragment.show are replayed on resume. onCreateView builds a
 * FragmentComponent and calls the subclass's inject() before inflating. Dialogs are keyed by
 * request code in the fragment manager, and onPause dismisses dialogs in that manager that target
 * another fragment. The visibility helpers combine attachment, the host BaseAppActivity's own
 * visibility flag and the fragment's visibility.
 */
package com.example.templateapp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.templateapp.app.App;
import com.example.templateapp.compoent.FragmentComponent;
import com.example.templateapp.mvp.ui.activity.BaseActivity;
import com.example.templateapp.mvp.ui.activity.BaseAppActivity;
import com.example.templateapp.mvp.ui.dialog.BaseDialogFragment;
import com.example.templateapp.mvp.ui.dialog.DialogManager;

public abstract class BaseFragment extends Fragment {
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST = 1;
    protected static int DOCUMENT_VIEWER_MISSING_DIALOG_ID = 100;

    private Unbinder mUnbinder;
    private FragmentComponent mFragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same singleton is added from every BaseFragment. Each one's ON_CREATE clears the
        // queue, so dialogs deferred before a new fragment is created are dropped.
        getLifecycle().addObserver(DialogManager.get());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs here, so injected fields are set before the layout is inflated and before
        // onViewCreated. BaseMvpFragment relies on this order when it restores its presenter
        // afterwards.
        mFragmentComponent = App.getInstance().getComponent().fragmentComponent();
        inject();

        View view = inflateView(inflater, container);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Subclasses can override this to inflate differently. attachToRoot is false because the
     * fragment manager adds the view to the container itself.
     */
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected abstract void inject();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onPause() {
        // dismiss dialogs whose target is another fragment
        for (Fragment fragment: getFragmentManager().getFragments()) {
            if (fragment.getTargetFragment() != null && fragment.getTargetFragment() != this
                    && fragment instanceof BaseDialogFragment) {
                Log.w("TAG", "dismiss wrong target dialog " + fragment);
                ((BaseDialogFragment) fragment).dismiss();
            }
        }

        super.onPause();
    }

    /**
     * Defaults to a dialog that back presses and outside touches cannot cancel.
     */
    protected void showDialog(final BaseDialogFragment dialog, final int requestCode) {
        showDialog(dialog, requestCode, false);
    }

    protected void showDialog(final BaseDialogFragment dialog, final int requestCode, final boolean cancelable) {
        final String tag = BaseDialogFragment.DIALOG_FRAGMENT_TAG + requestCode;

        // Skips the show when this fragment is detached, when a fragment with the same
        // request-code tag is already present, or when the host activity is finishing.
        if (isAdded() && getFragmentManager().findFragmentByTag(tag) == null && !getActivity().isFinishing()) {
            dialog.setTargetFragment(BaseFragment.this, requestCode);
            dialog.setCancelable(cancelable);
            dialog.show(getFragmentManager(), tag);
        }
    }

    /**
     * Bottom sheets use the same tag prefix, so a bottom sheet and a BaseDialogFragment with the
     * same request code block each other. This overload checks only the tag.
     */
    protected void showDialog(final BottomSheetDialogFragment dialog, final int requestCode, final boolean cancelable) {
        final String tag = BaseDialogFragment.DIALOG_FRAGMENT_TAG + requestCode;

        if (getFragmentManager().findFragmentByTag(tag) == null) {
            dialog.setTargetFragment(BaseFragment.this, requestCode);
            dialog.setCancelable(cancelable);
            dialog.show(getFragmentManager(), tag);
        }
    }

    protected void showAllowPermissionDialog(final int requestCode, final String permission) {

    }


    /**
     * Returns null when the fragment is detached. Otherwise it casts the host, which throws
     * ClassCastException if the host isn't a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return isAdded() ? (BaseActivity) getActivity() : null;
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    protected FragmentComponent getFragmentComponent() {
        return mFragmentComponent;
    }

    protected int getColor(@ColorRes int colorRes) {
        // With a null theme, the color is resolved without theme attributes.
        return ResourcesCompat.getColor(getResources(), colorRes, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isActivityVisible() {
        // False when the fragment is detached or the host isn't a BaseAppActivity; otherwise that
        // activity's isVisible() decides.
        return isAdded() && getActivity() != null && getActivity() instanceof BaseAppActivity && ((BaseAppActivity) getActivity()).isVisible();
    }

    /**
     * Also requires the fragment itself to be visible, so a hidden fragment in a visible activity
     * returns false.
     */
    public boolean isFragmentVisible() {
        return isActivityVisible() && isVisible();
    }
}
