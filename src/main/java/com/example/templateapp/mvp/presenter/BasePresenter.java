/*
 * Keeps the attached MVP view and a CompositeDisposable of the presenter's Rx subscriptions
 * between attachView and detachView. detachView disposes all tracked subscriptions and drops the
 * view, so subclasses must check isViewAttached or getView for null before using it afterwards.
 * getApiErrorStr maps an ApiCallException type to a localized message, and onViewStart/onViewStop
 * are empty hooks the hosting screen calls.
 */
package com.example.templateapp.mvp.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.example.templateapp.R;
import com.example.templateapp.app.App;
import com.example.templateapp.mvp.ui.fragment.BaseFragment;
import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;
import com.example.templateapp.net.service.ApiCallException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends BaseMvpView> implements Presenter<T> {

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private T mMvpView;

    private long mPopupTrackId = -1;

    @Override
    public void attachView(T screenView) {
        mMvpView = screenView;
    }

    @Override
    public void detachView() {
        // clear() disposes every tracked subscription but leaves the composite usable, so
        // subscriptions added after a later attachView are still tracked.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mMvpView = null;
    }

    /**
     * Adds subscription to composite disposable holding all subscriptions.
     *
     * @param subscription subscription to add
     */
    protected void addSubscription(Disposable subscription) {
        mCompositeDisposable.add(subscription);
    }

    /**
     * Removes subscription from composite disposable and disposes it.
     *
     * @param subscription subscription to remove
     */
    protected void removeSubscription(Disposable subscription) {
        // remove() disposes the subscription only if the composite held it, and the check below
        // also disposes one that was never added.
        mCompositeDisposable.remove(subscription);
        if (!subscription.isDisposed()) {
            subscription.dispose();
        }
    }


    protected boolean isViewAttached() {
        return mMvpView != null;
    }

    @Nullable
    protected T getView() {
        return mMvpView;
    }

    /**
     * Only a BaseFragment view can count as visible, and any other view type, such as an activity,
     * yields false.
     */
    protected boolean isViewVisible() {
        return getView() != null && getView() instanceof BaseFragment &&
                ((BaseFragment) getView()).isFragmentVisible();
    }


    /**
     * Returns error message based on the throwable.
     *
     * @param throwable error to describe
     * @return error message
     */
    public
    @NonNull
    String getApiErrorStr(@Nullable Throwable throwable) {
        ApiCallException apiCallException;
        // Falls back to TYPE_UNEXPECTED when the throwable is null, is not an ApiCallException, or
        // has a null type; for example an IOException ends in the default case and returns
        // error_unknown.
        final ApiCallException.Type exceptionType = throwable != null && throwable instanceof ApiCallException
                && (apiCallException = (ApiCallException) throwable).getType() != null ?
                apiCallException.getType() : ApiCallException.Type.TYPE_UNEXPECTED;

        switch (exceptionType) {
            case TYPE_API:
                return App.getInstance().getString(R.string.error_unexpected_server_response);
            case TYPE_AUTHENTICATION:
                return App.getInstance().getString(R.string.error_unauthorized);
            case TYPE_HTTP:
                return App.getInstance().getString(R.string.error_http);
            case TYPE_NETWORK:
                return App.getInstance().getString(R.string.error_network);
            case TYPE_DATA:
                return App.getInstance().getString(R.string.api_response_data_is_null);
            default:
                return App.getInstance().getString(R.string.error_unknown);
        }
    }

    public void onViewStart() {
    }

    public void onViewStop() {
    }
}
