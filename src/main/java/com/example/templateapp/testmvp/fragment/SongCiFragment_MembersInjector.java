/*
 * Injects a SongCiFragment by taking a TangShiPresenter from the provider and passing it to the
 * base fragment's injectMPresenter. Each injectMembers call performs a fresh provider get, and
 * create only wraps the constructor.
 */
package com.example.templateapp.testmvp.fragment;

import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment_MembersInjector;
import com.example.templateapp.testmvp.presenter.TangShiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongCiFragment_MembersInjector implements MembersInjector<SongCiFragment> {
  private final Provider<TangShiPresenter> mPresenterProvider;

  public SongCiFragment_MembersInjector(Provider<TangShiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SongCiFragment> create(Provider<TangShiPresenter> mPresenterProvider) {
    return new SongCiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SongCiFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
