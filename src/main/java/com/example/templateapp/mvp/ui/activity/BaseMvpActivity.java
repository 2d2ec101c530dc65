/*
 * Gives each screen a presenter that outlives recreation. onCreate builds the activity component,
 * runs the subclass inject(), swaps in a presenter held by PresenterManager if the saved state
 * names one, and attaches this view. onSaveInstanceState hands the presenter back to
 * PresenterManager, onStart and onStop forward to the presenter's hooks, and onDestroy detaches
 * the view so its subscriptions are cleared.
 */
package com.example.templateapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.templateapp.app.App;
import com.example.templateapp.compoent.ActivityComponent;
import com.example.templateapp.compoent.ActivityModule;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.mvp.presenter.PresenterManager;
import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;

import javax.inject.Inject;

public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseMvpView {

    @Inject
    protected T mPresenter;
    protected PresenterManager mPresenterManager;
    private ActivityComponent mActivityComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityComponent = App.getInstance().getComponent().activityComponent(new ActivityModule(this));
        mPresenterManager = App.getInstance().getComponent().presenterManager();

        // inject() runs after mActivityComponent is set, so a subclass can inject through
        // getActivityComponent().
        inject();

        // A restored presenter replaces the freshly injected one, keeping its state across
        // recreation.
        if (savedInstanceState != null && mPresenterManager.containsPresenter(savedInstanceState)) {
            // Restore the saved presenter.
            mPresenter = mPresenterManager.restorePresenter(savedInstanceState);
        }
        // Attach this view.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onViewStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onViewStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save presenter instance if available.
        if (mPresenter != null) {
            mPresenterManager.savePresenter(mPresenter, outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            // Detaching clears the presenter's subscriptions and drops its reference to this
            // destroyed activity.
            mPresenter.detachView();
        }
    }

    protected abstract void inject();

    public T getPresenter() {
        return mPresenter;
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }
}
