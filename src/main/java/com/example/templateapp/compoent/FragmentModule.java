/*
 * Dagger module holding one BaseFragment and exposing it and its Context as PerFragment bindings;
 * the Context is read from the fragment when the provider method runs.
 */
package com.example.templateapp.compoent;

import android.content.Context;

import com.example.templateapp.annotation.PerFragment;
import com.example.templateapp.mvp.ui.fragment.BaseFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {

  private BaseFragment mFragment;

  public FragmentModule(BaseFragment mFragment) {
    this.mFragment = mFragment;
  }

  @PerFragment
  @Provides
  BaseFragment provideFragment(){
    return mFragment;
  }

  @PerFragment
  @Provides
  Context providesContext(){
    return mFragment.getContext();
  }
}
