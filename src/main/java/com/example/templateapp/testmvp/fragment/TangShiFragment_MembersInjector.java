/*
 * Injects a TangShiFragment by taking a TangShiPresenter from the provider and passing it to the
 * base fragment's injectMPresenter. Every injectMembers call gets a presenter through a fresh
 * provider get, and create only wraps the constructor.
 */
package com.example.templateapp.testmvp.fragment;

import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment_MembersInjector;
import com.example.templateapp.testmvp.presenter.TangShiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangShiFragment_MembersInjector
    implements MembersInjector<TangShiFragment> {
  private final Provider<TangShiPresenter> mPresenterProvider;

  public TangShiFragment_MembersInjector(Provider<TangShiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TangShiFragment> create(
      Provider<TangShiPresenter> mPresenterProvider) {
    return new TangShiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangShiFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
