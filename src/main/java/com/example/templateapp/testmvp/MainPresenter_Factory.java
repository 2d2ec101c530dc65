/*
 * Creates MainPresenter instances for Dagger. get builds a new presenter through its constructor
 * and then sets mTestDataManager through MainPresenter_MembersInjector, so every call yields a
 * separate, fully injected object. newMainPresenter alone returns a presenter without that field
 * set.
 */
package com.example.templateapp.testmvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<TestDataManager> mTestDataManagerProvider;

  public MainPresenter_Factory(Provider<TestDataManager> mTestDataManagerProvider) {
    this.mTestDataManagerProvider = mTestDataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newMainPresenter();
    MainPresenter_MembersInjector.injectMTestDataManager(instance, mTestDataManagerProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<TestDataManager> mTestDataManagerProvider) {
    return new MainPresenter_Factory(mTestDataManagerProvider);
  }

  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
