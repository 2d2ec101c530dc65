/*
 * Dagger MembersInjector that fills SouPresenter's two injected fields, resolving each provider
 * once in injectMembers and delegating to static setters that SouPresenter_Factory also calls
 * directly after construction.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.net.service.AppService;
import com.example.templateapp.testmvp.model.TangShiDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SouPresenter_MembersInjector implements MembersInjector<SouPresenter> {
  private final Provider<TangShiDataManager> mTangShiDataManagerProvider;

  private final Provider<AppService> mAppServiceProvider;

  public SouPresenter_MembersInjector(
      Provider<TangShiDataManager> mTangShiDataManagerProvider,
      Provider<AppService> mAppServiceProvider) {
    this.mTangShiDataManagerProvider = mTangShiDataManagerProvider;
    this.mAppServiceProvider = mAppServiceProvider;
  }

  public static MembersInjector<SouPresenter> create(
      Provider<TangShiDataManager> mTangShiDataManagerProvider,
      Provider<AppService> mAppServiceProvider) {
    return new SouPresenter_MembersInjector(mTangShiDataManagerProvider, mAppServiceProvider);
  }

  @Override
  public void injectMembers(SouPresenter instance) {
    // The order of the two writes does not matter, since each sets an independent field and
    // neither reads the other.
    injectMTangShiDataManager(instance, mTangShiDataManagerProvider.get());
    injectMAppService(instance, mAppServiceProvider.get());
  }

  /**
   * Writes a package-visible field directly, which is why this class has to sit in the presenter's
   * package.
   */
  public static void injectMTangShiDataManager(
      SouPresenter instance, TangShiDataManager mTangShiDataManager) {
    instance.mTangShiDataManager = mTangShiDataManager;
  }

  /**
   * Plain assignment that overwrites any earlier value.
   */
  public static void injectMAppService(SouPresenter instance, AppService mAppService) {
    instance.mAppService = mAppService;
  }
}
