/*
 * Dagger MembersInjector that takes one value from each provider and writes AppService and
 * TangShiDataManager into TangShiPresenter's package-visible fields through static setters that
 * TangShiPresenter_Factory also uses after construction.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.net.service.AppService;
import com.example.templateapp.testmvp.model.TangShiDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangShiPresenter_MembersInjector implements MembersInjector<TangShiPresenter> {
  private final Provider<AppService> mAppServiceProvider;

  private final Provider<TangShiDataManager> mTangShiDataManagerProvider;

  public TangShiPresenter_MembersInjector(
      Provider<AppService> mAppServiceProvider,
      Provider<TangShiDataManager> mTangShiDataManagerProvider) {
    this.mAppServiceProvider = mAppServiceProvider;
    this.mTangShiDataManagerProvider = mTangShiDataManagerProvider;
  }

  public static MembersInjector<TangShiPresenter> create(
      Provider<AppService> mAppServiceProvider,
      Provider<TangShiDataManager> mTangShiDataManagerProvider) {
    return new TangShiPresenter_MembersInjector(mAppServiceProvider, mTangShiDataManagerProvider);
  }

  @Override
  public void injectMembers(TangShiPresenter instance) {
    // This must run before attachView, which subscribes through mTangShiDataManager.
    injectMAppService(instance, mAppServiceProvider.get());
    injectMTangShiDataManager(instance, mTangShiDataManagerProvider.get());
  }

  /**
   * Direct field assignment with no null check; a null value is stored as given.
   */
  public static void injectMAppService(TangShiPresenter instance, AppService mAppService) {
    instance.mAppService = mAppService;
  }

  /**
   * Overwrites any earlier value, so the last setter call decides which manager the presenter
   * uses.
   */
  public static void injectMTangShiDataManager(
      TangShiPresenter instance, TangShiDataManager mTangShiDataManager) {
    instance.mTangShiDataManager = mTangShiDataManager;
  }
}
