/*
 * Dagger Factory that builds a new TangShiDataManager on every get call, taking the AppService
 * from its provider at that moment.
 */
package com.example.templateapp.testmvp.model;

import com.example.templateapp.net.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TangShiDataManager_Factory implements Factory<TangShiDataManager> {
  private final Provider<AppService> appApiServiceProvider;

  public TangShiDataManager_Factory(Provider<AppService> appApiServiceProvider) {
    this.appApiServiceProvider = appApiServiceProvider;
  }

  @Override
  public TangShiDataManager get() {
    // No caching here: each get yields a separate manager with its own paging counters and its own
    // subject.
    return new TangShiDataManager(appApiServiceProvider.get());
  }

  public static TangShiDataManager_Factory create(Provider<AppService> appApiServiceProvider) {
    return new TangShiDataManager_Factory(appApiServiceProvider);
  }
}
