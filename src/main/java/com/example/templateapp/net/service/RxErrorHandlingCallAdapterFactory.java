/*
 * Retrofit call adapter factory that hands the real adaptation to RxJava2CallAdapterFactory. For
 * Observable results only, it then adds a checkResponse step and an error remap. get asks the
 * delegate first, and RxCallAdapterWrapper keeps the delegate's response type while
 * post-processing what adapt returns.
 */
package com.example.templateapp.net.service;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * RxJava 2 call adapters, subscribed on the given scheduler, whose Observables fail only with an
 * ApiCallException: any failure goes through ApiCallException.from, and a BaseResponse or
 * TangShiResponse envelope whose code is not SUCCESS_CODE fails with TYPE_API.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory mOriginal;

    protected RxErrorHandlingCallAdapterFactory(Scheduler scheduler) {
        mOriginal = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }

    public static CallAdapter.Factory create(Scheduler scheduler) {
        return new RxErrorHandlingCallAdapterFactory(scheduler);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null means the delegate does not handle this return type; null is passed on so that
        // Retrofit tries its next factory.
        CallAdapter<?, ?> wrapped = mOriginal.get(returnType, annotations, retrofit);
        return wrapped == null ? null : new RxCallAdapterWrapper<>(wrapped);
    }

    /**
     * BaseResponse is tested before TangShiResponse. Any other object, or an envelope whose code
     * equals SUCCESS_CODE, is returned unchanged.
     */
    static Object checkResponse(Object response) throws ApiCallException {
        if (response instanceof BaseResponse
                && ((BaseResponse) response).getCode() != StatusCode.SUCCESS_CODE) {
            throw new ApiCallException((BaseResponse) response);
        }
        if (response instanceof TangShiResponse
                && ((TangShiResponse) response).getCode() != StatusCode.SUCCESS_CODE) {
            TangShiResponse tangShiResponse = (TangShiResponse) response;
            // The TangShi envelope carries no exception of its own, so its message is wrapped in
            // an AppException and used as the cause.
            throw new ApiCallException(ApiCallException.Type.TYPE_API, tangShiResponse.getCode(),
                    new AppException(tangShiResponse.getMessage()));
        }
        return response;
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> mWrapped;

        @SuppressWarnings("unchecked")
        RxCallAdapterWrapper(CallAdapter<?, ?> wrapped) {
            mWrapped = (CallAdapter<R, ?>) wrapped;
        }

        @Override
        public Type responseType() {
            return mWrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = mWrapped.adapt(call);
            // Flowable, Single, Maybe and Completable results are returned as the delegate built
            // them, without the envelope check or the error remap.
            if (!(adapted instanceof Observable)) {
                return adapted;
            }
            // An ApiCallException thrown inside map also becomes an error event, so it too passes
            // through ApiCallException.from.
            return ((Observable<?>) adapted)
                    .map(RxErrorHandlingCallAdapterFactory::checkResponse)
                    .onErrorResumeNext((Throwable throwable) ->
                            Observable.error(ApiCallException.from(throwable)));
        }
    }
}
