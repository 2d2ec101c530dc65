/*
 * Supplies the fragment's presenter to Dagger by calling MvpFragmentModule.providesPresenter and
 * rejecting a null result.
 */
package com.example.templateapp.compoent;

import com.example.templateapp.mvp.presenter.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpFragmentModule_ProvidesPresenterFactory implements Factory<BasePresenter> {
  private final MvpFragmentModule module;

  public MvpFragmentModule_ProvidesPresenterFactory(MvpFragmentModule module) {
    this.module = module;
  }

  @Override
  public BasePresenter get() {
    // get() keeps no instance of its own and asks the module on every call.
    return Preconditions.checkNotNull(
        module.providesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MvpFragmentModule_ProvidesPresenterFactory create(MvpFragmentModule module) {
    return new MvpFragmentModule_ProvidesPresenterFactory(module);
  }

  /**
   * Runs the same null check as get(), for callers that hold the module itself rather than a
   * factory.
   */
  public static BasePresenter proxyProvidesPresenter(MvpFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
