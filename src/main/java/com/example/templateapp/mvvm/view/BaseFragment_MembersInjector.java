/*
 * Dagger members injector for BaseFragment. It holds a provider of DialogServiceApp, and for each
 * fragment passed to injectMembers it asks the provider for an instance. That instance is assigned
 * to the package-private mDialogService field, which is why this class sits in the same package as
 * BaseFragment.
 */
package com.example.templateapp.mvvm.view;

import android.databinding.ViewDataBinding;

import com.example.templateapp.mvvm.tools.DialogServiceApp;
import com.example.templateapp.mvvm.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewDataBinding, VM extends BaseViewModel>
    implements MembersInjector<BaseFragment<B, VM>> {
  private final Provider<DialogServiceApp> mDialogServiceProvider;

  public BaseFragment_MembersInjector(Provider<DialogServiceApp> mDialogServiceProvider) {
    this.mDialogServiceProvider = mDialogServiceProvider;
  }

  public static <B extends ViewDataBinding, VM extends BaseViewModel>
      MembersInjector<BaseFragment<B, VM>> create(
          Provider<DialogServiceApp> mDialogServiceProvider) {
    return new BaseFragment_MembersInjector<B, VM>(mDialogServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B, VM> instance) {
    // The provider is called once per injected fragment; whether that yields a shared instance
    // depends on the provider given to create.
    injectMDialogService(instance, mDialogServiceProvider.get());
  }

  public static <B extends ViewDataBinding, VM extends BaseViewModel>
      void injectMDialogService(
          BaseFragment<B, VM> instance, DialogServiceApp mDialogService) {
    instance.mDialogService = mDialogService;
  }
}
