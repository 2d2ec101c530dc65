/*
 * Gives data managers shared RxJava plumbing where work runs on the io scheduler and results
 * arrive on the Android main thread. publish() feeds an observable's value or error into a
 * PublishSubject as Notifications, and subscribe() attaches a consumer to that subject on the main
 * thread. handleEmptyResponse() maps a Retrofit response with no body to success or to an
 * ApiCallException.
 */
package com.example.templateapp.model;

import com.example.templateapp.mvp.model.EmptyResponseBody;
import com.example.templateapp.net.service.ApiCallException;
import com.example.templateapp.utils.AppUtils;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import retrofit2.Response;

public abstract class BaseDataManager {

    protected <T> Disposable subscribe(final PublishSubject<T> publishSubject, Consumer<T> consumer) {
        return publishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * Errors are wrapped with createOnError and sent through onNext, so the subject never
     * terminates and later publish calls still reach subscribers.
     */
    protected <T> void publish(final PublishSubject<Notification<T>> publishSubject, Observable<T> observable) {
        observable
                .compose(applySchedulers())
                .subscribe(
                        object -> publishSubject.onNext(Notification.createOnNext(object)),
                        throwable -> publishSubject.onNext(Notification.createOnError(throwable))
                );
    }

    /**
     * The value and any error are both discarded, so this suits calls where only running the
     * request matters.
     */
    protected void publishWithEmptyConsumer(Observable observable) {
        observable.compose(applySchedulers()).subscribe(
                Functions.emptyConsumer(),
                Functions.emptyConsumer());
    }

    /**
     * subscribeOn(io) makes the upstream start on an io thread wherever it sits in the chain, and
     * observeOn(mainThread) moves emissions to the main thread.
     */
    protected static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    protected Function<Response<EmptyResponseBody>, EmptyResponseBody> handleEmptyResponse() {
        return response -> {
            // Only codes 200 to 299 count as success: 204 returns a new EmptyResponseBody, while
            // 404 throws ApiCallException with the response message, which surfaces as onError
            // when the function is used in map.
            if (response.code() < 200 || response.code() >= 300) {
                throw new ApiCallException(response.message());
            } else {
                return new EmptyResponseBody();
            }
        };
    }

    public static boolean isNetworkAvailable() {
        return AppUtils.isNetworkAvailable();
    }
}
