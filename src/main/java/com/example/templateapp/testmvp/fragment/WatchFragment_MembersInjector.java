/*
 * Supplies WatchFragment with its presenter. It holds a WatchPresenter provider, and each
 * injectMembers call takes one instance from it and stores it in the fragment's mPresenter through
 * the base fragment's injector. The provider's scope therefore decides whether fragments share a
 * presenter.
 */
package com.example.templateapp.testmvp.fragment;

import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment_MembersInjector;
import com.example.templateapp.testmvp.presenter.WatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchFragment_MembersInjector implements MembersInjector<WatchFragment> {
  private final Provider<WatchPresenter> mPresenterProvider;

  public WatchFragment_MembersInjector(Provider<WatchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WatchFragment> create(Provider<WatchPresenter> mPresenterProvider) {
    return new WatchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WatchFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
