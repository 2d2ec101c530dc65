/*
 * Dagger member injector for TestFragment. It holds a provider of the dialog service, and on each
 * injectMembers call it fetches an instance and passes it to the base fragment's injector. The
 * injected field therefore lives in BaseFragment, and TestFragment declares no injected fields of
 * its own.
 */
package com.example.templateapp.testmvvm;

import com.example.templateapp.mvvm.tools.DialogServiceApp;
import com.example.templateapp.mvvm.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<DialogServiceApp> mDialogServiceProvider;

  public TestFragment_MembersInjector(Provider<DialogServiceApp> mDialogServiceProvider) {
    this.mDialogServiceProvider = mDialogServiceProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<DialogServiceApp> mDialogServiceProvider) {
    return new TestFragment_MembersInjector(mDialogServiceProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // Calls get once per injection, so each fragment receives whatever instance the provider's
    // scope hands out.
    BaseFragment_MembersInjector.injectMDialogService(instance, mDialogServiceProvider.get());
  }
}
