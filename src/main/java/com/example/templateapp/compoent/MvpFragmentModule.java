/*
 * Dagger module that hands out the presenter a given fragment already owns, so injection in that
 * fragment's graph reuses it.
 */
package com.example.templateapp.compoent;

import com.example.templateapp.annotation.PerFragment;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment;

import dagger.Provides;

@dagger.Module
public class MvpFragmentModule
{
    private BaseMvpFragment mFragment;

    public MvpFragmentModule(BaseMvpFragment mFragment) {
        this.mFragment = mFragment;
    }

    @PerFragment
    @Provides
    BasePresenter providesPresenter()
    {
        // Must not return null, because the generated factory rejects null with a
        // NullPointerException.
        return mFragment.getPresenter();
    }
}
