/*
 * Fills MainActivity's injected fields from two providers: the presenter through the base
 * activity's injector, then mNavigator directly. Each injectMembers call asks both providers for a
 * value, so whether instances are shared depends on how the providers are scoped. injectMNavigator
 * writes the field directly, which requires mNavigator to stay non-private and visible in this
 * package.
 */
package com.example.templateapp.testmvp;

import com.example.templateapp.mvp.ui.activity.BaseMvpActivity_MembersInjector;
import com.example.templateapp.testmvp.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMNavigator(MainActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
