/*
 * Dagger Factory that builds WatchPresenter with its empty constructor and then injects
 * mWatchDataManager from the provider on every get call.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.testmvp.model.WatchDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchPresenter_Factory implements Factory<WatchPresenter> {
  private final Provider<WatchDataManager> mWatchDataManagerProvider;

  public WatchPresenter_Factory(Provider<WatchDataManager> mWatchDataManagerProvider) {
    this.mWatchDataManagerProvider = mWatchDataManagerProvider;
  }

  @Override
  public WatchPresenter get() {
    // attachView dereferences mWatchDataManager, so the injection below must happen before the
    // presenter is attached.
    WatchPresenter instance = newWatchPresenter();
    WatchPresenter_MembersInjector.injectMWatchDataManager(
        instance, mWatchDataManagerProvider.get());
    return instance;
  }

  public static WatchPresenter_Factory create(
      Provider<WatchDataManager> mWatchDataManagerProvider) {
    return new WatchPresenter_Factory(mWatchDataManagerProvider);
  }

  /**
   * Returns an uninjected presenter whose manager field is still null.
   */
  public static WatchPresenter newWatchPresenter() {
    return new WatchPresenter();
  }
}
