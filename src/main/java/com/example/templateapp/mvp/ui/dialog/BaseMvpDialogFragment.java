/*
 * MVP dialog base that gets its presenter and PresenterManager by injection and keeps the
 * presenter across recreation through the saved-state bundle. onCreate builds a DialogComponent
 * for this dialog and calls the subclass's inject(). If the bundle holds a saved presenter, that
 * presenter then replaces the injected one. The presenter is attached in onViewCreated, detached
 * in onDestroyView and written to the bundle in onSaveInstanceState.
 */
package com.example.templateapp.mvp.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.templateapp.app.App;
import com.example.templateapp.compoent.DialogComponent;
import com.example.templateapp.compoent.DialogModule;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.mvp.presenter.PresenterManager;
import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;

import javax.inject.Inject;

public abstract class BaseMvpDialogFragment<T extends BasePresenter> extends BaseDialogFragment implements BaseMvpView {

    @Inject
    protected T mPresenter;
    @Inject
    protected PresenterManager mPresenterManager;

    private DialogComponent mDialogComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before inject() so that a subclass's inject() can reach it through
        // getDialogComponent().
        mDialogComponent = App.getInstance().getComponent()
                .dialogComponent(new DialogModule(BaseMvpDialogFragment.this));

        inject();

        // The restore must follow inject(). Injection sets a fresh presenter, so the reverse order
        // would overwrite the restored one.
        if (savedInstanceState != null) {
            if (mPresenterManager.containsPresenter(savedInstanceState)) {
                mPresenter = mPresenterManager.restorePresenter(savedInstanceState);
            }
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView unbinds the views, so detachView runs while the
        // bound view fields are still set.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPresenter != null) {
            mPresenterManager.savePresenter(mPresenter, outState);
        }
    }

    protected abstract void inject();

    public T getPresenter() {
        return mPresenter;
    }

    protected DialogComponent getDialogComponent() {
        return mDialogComponent;
    }
}
