package com.example.templateapp.net.service;

import io.reactivex.Scheduler;

import retrofit2.CallAdapter;

/**
 * The call adapter factory of getTangShiService()'s ApiDefinition. It handles every envelope as
 * RxErrorHandlingCallAdapterFactory does.
 */
public class TangShiRxErrorHandlingCallAdapterFactory extends RxErrorHandlingCallAdapterFactory {

    private TangShiRxErrorHandlingCallAdapterFactory(Scheduler scheduler) {
        super(scheduler);
    }

    public static CallAdapter.Factory create(Scheduler scheduler) {
        return new TangShiRxErrorHandlingCallAdapterFactory(scheduler);
    }
}
