/*
 * Dagger Factory that builds SouPresenter by passing a TangShiDataManager to its constructor, then
 * writing provider results into mTangShiDataManager and mAppService through the members injector's
 * static setters.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.net.service.AppService;
import com.example.templateapp.testmvp.model.TangShiDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SouPresenter_Factory implements Factory<SouPresenter> {
  private final Provider<TangShiDataManager> mTangShiDataManagerAndTangShiDataManagerProvider;

  private final Provider<AppService> mAppServiceProvider;

  public SouPresenter_Factory(
      Provider<TangShiDataManager> mTangShiDataManagerAndTangShiDataManagerProvider,
      Provider<AppService> mAppServiceProvider) {
    this.mTangShiDataManagerAndTangShiDataManagerProvider =
        mTangShiDataManagerAndTangShiDataManagerProvider;
    this.mAppServiceProvider = mAppServiceProvider;
  }

  @Override
  public SouPresenter get() {
    // The field write below calls the provider again, so mTangShiDataManager ends up holding
    // whichever instance that second call returns.
    SouPresenter instance =
        newSouPresenter(mTangShiDataManagerAndTangShiDataManagerProvider.get());
    SouPresenter_MembersInjector.injectMTangShiDataManager(
        instance, mTangShiDataManagerAndTangShiDataManagerProvider.get());
    // AppService is only field-injected; the constructor does not take it.
    SouPresenter_MembersInjector.injectMAppService(instance, mAppServiceProvider.get());
    return instance;
  }

  public static SouPresenter_Factory create(
      Provider<TangShiDataManager> mTangShiDataManagerAndTangShiDataManagerProvider,
      Provider<AppService> mAppServiceProvider) {
    return new SouPresenter_Factory(
        mTangShiDataManagerAndTangShiDataManagerProvider, mAppServiceProvider);
  }

  /**
   * Static construction entry that does no field injection; mAppService stays null until a setter
   * runs.
   */
  public static SouPresenter newSouPresenter(TangShiDataManager tangShiDataManager) {
    return new SouPresenter(tangShiDataManager);
  }
}
