/*
 * MVP fragment base that pairs an injected presenter with the view lifecycle and keeps that
 * presenter across recreation. onCreate fetches the PresenterManager from the app component, and
 * BaseFragment.onCreateView injects the presenter. In onViewCreated the presenter may be replaced
 * by a saved one and is then attached. It is told about onStart and onStop, saved into the bundle
 * in onSaveInstanceState and detached in onDestroyView.
 */
package com.example.templateapp.mvp.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.example.templateapp.app.App;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.mvp.presenter.PresenterManager;
import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;

import javax.inject.Inject;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseMvpView {
    @Inject
    protected T mPresenter;
    protected PresenterManager mPresenterManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate so it is ready for the restore in onViewCreated; this field is not
        // an @Inject field.
        mPresenterManager = App.getInstance().getComponent().presenterManager();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored after onCreateView's inject(), which would otherwise replace it.
        if (savedInstanceState != null) {
            if (mPresenterManager.containsPresenter(savedInstanceState)) {
                mPresenter = mPresenterManager.restorePresenter(savedInstanceState);
            }
        }
        if (mPresenter != null) {
            mPresenter.attachView(BaseMvpFragment.this);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // There is no null check here, so the presenter must be set by the time the fragment
        // starts, or this throws NullPointerException.
        getPresenter().onViewStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenter().onViewStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenterManager.savePresenter(mPresenter, outState);
        }
    }

    @Override
    public void onDestroyView() {
        // detachView runs after super.onDestroyView, so the views are already unbound when it is
        // called.
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public T getPresenter() {
        return mPresenter;
    }

    /**
     * commit() throws IllegalStateException once the manager has saved its state, so in that case
     * the transaction is committed allowing state loss. That change can be lost if the activity is
     * later recreated from its saved state.
     */
    protected void handleFragmentForCommit(FragmentManager manager, FragmentTransaction transaction) {
        if (manager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Uses the platform AlertDialog outside the fragment manager, showing only the message with no
     * buttons.
     */
    protected void showError(String message) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setMessage(message);
        dialog.show();
    }
}
