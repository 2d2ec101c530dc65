/*
 * Dagger MembersInjector that fills the two @Inject fields of BaseMvpDialogFragment. It holds one
 * Provider per field. injectMembers asks each Provider for a value and writes it through the
 * matching static setter: first the presenter, then the PresenterManager. The static setters
 * assign the protected fields directly, which works because this class shares the fragment's
 * package, and they can also be called on their own.
 */
package com.example.templateapp.mvp.ui.dialog;

import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.mvp.presenter.PresenterManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpDialogFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseMvpDialogFragment<T>> {
    private final Provider<T> mPresenterProvider;
    private final Provider<PresenterManager> mPresenterManagerProvider;

    public BaseMvpDialogFragment_MembersInjector(
            Provider<T> mPresenterProvider,
            Provider<PresenterManager> mPresenterManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mPresenterManagerProvider = mPresenterManagerProvider;
    }

    /**
     * Factory with the same effect as the constructor, but typed as the MembersInjector interface.
     */
    public static <T extends BasePresenter> MembersInjector<BaseMvpDialogFragment<T>> create(
            Provider<T> mPresenterProvider,
            Provider<PresenterManager> mPresenterManagerProvider) {
        return new BaseMvpDialogFragment_MembersInjector<T>(
                mPresenterProvider, mPresenterManagerProvider);
    }


    @Override
    public void injectMembers(BaseMvpDialogFragment<T> instance) {
        // Whether get() returns a new or a shared instance depends on the scope of the provider's
        // binding.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMPresenterManager(instance, mPresenterManagerProvider.get());
    }

    public static <T extends BasePresenter> void injectMPresenter(
            BaseMvpDialogFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static <T extends BasePresenter> void injectMPresenterManager(
            BaseMvpDialogFragment<T> instance, PresenterManager mPresenterManager) {
        instance.mPresenterManager = mPresenterManager;
    }

}
