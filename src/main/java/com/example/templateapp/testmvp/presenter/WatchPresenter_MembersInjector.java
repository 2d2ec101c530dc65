/*
 * Dagger MembersInjector that sets WatchPresenter's single injected field, mWatchDataManager, from
 * a provider through a static setter shared with WatchPresenter_Factory.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.testmvp.model.WatchDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchPresenter_MembersInjector implements MembersInjector<WatchPresenter> {
  private final Provider<WatchDataManager> mWatchDataManagerProvider;

  public WatchPresenter_MembersInjector(Provider<WatchDataManager> mWatchDataManagerProvider) {
    this.mWatchDataManagerProvider = mWatchDataManagerProvider;
  }

  public static MembersInjector<WatchPresenter> create(
      Provider<WatchDataManager> mWatchDataManagerProvider) {
    return new WatchPresenter_MembersInjector(mWatchDataManagerProvider);
  }

  @Override
  public void injectMembers(WatchPresenter instance) {
    // Each call does one provider lookup, so injecting the same presenter twice may swap in a
    // different manager instance.
    injectMWatchDataManager(instance, mWatchDataManagerProvider.get());
  }

  /**
   * Plain assignment into a package-visible field.
   */
  public static void injectMWatchDataManager(
      WatchPresenter instance, WatchDataManager mWatchDataManager) {
    instance.mWatchDataManager = mWatchDataManager;
  }
}
