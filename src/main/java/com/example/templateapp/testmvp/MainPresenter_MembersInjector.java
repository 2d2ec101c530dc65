/*
 * Sets MainPresenter's mTestDataManager from a provider, either through injectMembers or directly
 * through the static injectMTestDataManager, which MainPresenter_Factory calls after construction.
 * The field is written directly, so it must stay non-private and visible in this package.
 */
package com.example.templateapp.testmvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<TestDataManager> mTestDataManagerProvider;

  public MainPresenter_MembersInjector(Provider<TestDataManager> mTestDataManagerProvider) {
    this.mTestDataManagerProvider = mTestDataManagerProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<TestDataManager> mTestDataManagerProvider) {
    return new MainPresenter_MembersInjector(mTestDataManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMTestDataManager(instance, mTestDataManagerProvider.get());
  }

  public static void injectMTestDataManager(
      MainPresenter instance, TestDataManager mTestDataManager) {
    instance.mTestDataManager = mTestDataManager;
  }
}
