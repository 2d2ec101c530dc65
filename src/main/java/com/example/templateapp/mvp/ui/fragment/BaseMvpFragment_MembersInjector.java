/*
 * Dagger MembersInjector for BaseMvpFragment that sets only the @Inject presenter field from one
 * Provider. BaseMvpFragment fetches its PresenterManager itself in onCreate, so that field is not
 * injected here.
 */
package com.example.templateapp.mvp.ui.fragment;

import com.example.templateapp.mvp.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpFragment<T>> {
    private final Provider<T> mPresenterProvider;


    public BaseMvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseMvpFragment<T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseMvpFragment_MembersInjector<T>(
                mPresenterProvider);
    }


    @Override
    public void injectMembers(BaseMvpFragment<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BasePresenter> void injectMPresenter(
            BaseMvpFragment<T> instance, T mPresenter) {
        // Writes the protected field directly, which is allowed because this class is in the
        // fragment's package.
        instance.mPresenter = mPresenter;
    }

}
