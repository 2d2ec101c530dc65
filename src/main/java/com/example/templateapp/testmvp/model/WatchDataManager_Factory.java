/*
 * Dagger Factory that constructs a fresh WatchDataManager per get call, resolving AppService from
 * its provider each time.
 */
package com.example.templateapp.testmvp.model;

import com.example.templateapp.net.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchDataManager_Factory implements Factory<WatchDataManager> {
  private final Provider<AppService> appServiceProvider;

  public WatchDataManager_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public WatchDataManager get() {
    // Each instance has its own pair of subjects, so consumers must subscribe on the same instance
    // that runs the searches.
    return new WatchDataManager(appServiceProvider.get());
  }

  public static WatchDataManager_Factory create(Provider<AppService> appServiceProvider) {
    return new WatchDataManager_Factory(appServiceProvider);
  }
}
