/*
 * Builds TestDataManager for dependency injection. Each get call asks the provider for an
 * AppService and constructs a new manager with it, so no instance is cached here. create is a
 * static shortcut for the constructor.
 */
package com.example.templateapp.testmvp;

import com.example.templateapp.net.service.AppService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestDataManager_Factory implements Factory<TestDataManager> {
  private final Provider<AppService> appApiServiceProvider;

  public TestDataManager_Factory(Provider<AppService> appApiServiceProvider) {
    this.appApiServiceProvider = appApiServiceProvider;
  }

  @Override
  public TestDataManager get() {
    return new TestDataManager(appApiServiceProvider.get());
  }

  public static TestDataManager_Factory create(Provider<AppService> appApiServiceProvider) {
    return new TestDataManager_Factory(appApiServiceProvider);
  }
}
