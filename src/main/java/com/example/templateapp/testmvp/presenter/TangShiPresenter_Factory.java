/*
 * Dagger Factory that creates TangShiPresenter through its empty constructor and then sets both
 * fields from their providers on each get call.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.net.service.AppService;
import com.example.templateapp.testmvp.model.TangShiDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TangShiPresenter_Factory implements Factory<TangShiPresenter> {
  private final Provider<AppService> mAppServiceProvider;

  private final Provider<TangShiDataManager> mTangShiDataManagerProvider;

  public TangShiPresenter_Factory(
      Provider<AppService> mAppServiceProvider,
      Provider<TangShiDataManager> mTangShiDataManagerProvider) {
    this.mAppServiceProvider = mAppServiceProvider;
    this.mTangShiDataManagerProvider = mTangShiDataManagerProvider;
  }

  @Override
  public TangShiPresenter get() {
    // The presenter cannot be attached until the two writes below run, because attachView reads
    // mTangShiDataManager.
    TangShiPresenter instance = newTangShiPresenter();
    TangShiPresenter_MembersInjector.injectMAppService(instance, mAppServiceProvider.get());
    // Each get asks the provider again, so whether presenters share a manager depends on that
    // provider.
    TangShiPresenter_MembersInjector.injectMTangShiDataManager(
        instance, mTangShiDataManagerProvider.get());
    return instance;
  }

  public static TangShiPresenter_Factory create(
      Provider<AppService> mAppServiceProvider,
      Provider<TangShiDataManager> mTangShiDataManagerProvider) {
    return new TangShiPresenter_Factory(mAppServiceProvider, mTangShiDataManagerProvider);
  }

  /**
   * Bare construction with no injection; both fields stay null until set.
   */
  public static TangShiPresenter newTangShiPresenter() {
    return new TangShiPresenter();
  }
}
