/*
 * Injects a SouFragment by taking a SouPresenter from the provider on each injectMembers call and
 * handing it to the base fragment's injectMPresenter. create only wraps the constructor, so
 * callers get the same result either way.
 */
package com.example.templateapp.testmvp.fragment;

import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment_MembersInjector;
import com.example.templateapp.testmvp.presenter.SouPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SouFragment_MembersInjector implements MembersInjector<SouFragment> {
  private final Provider<SouPresenter> mPresenterProvider;

  public SouFragment_MembersInjector(Provider<SouPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SouFragment> create(Provider<SouPresenter> mPresenterProvider) {
    return new SouFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SouFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
