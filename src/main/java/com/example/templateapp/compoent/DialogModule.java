/*
 * Dagger module wrapping one BaseMvpDialogFragment, passed to its constructor, and exposing the
 * dialog, its Context and its presenter as PerFragment bindings. All three are read from that same
 * dialog.
 */
package com.example.templateapp.compoent;

import android.content.Context;

import com.example.templateapp.annotation.PerFragment;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.mvp.ui.dialog.BaseMvpDialogFragment;

import dagger.Provides;

@dagger.Module
public class DialogModule {

    private BaseMvpDialogFragment mDialog;

    public DialogModule(BaseMvpDialogFragment mDialog) {
        this.mDialog = mDialog;
    }

    @Provides
    @PerFragment
    BaseMvpDialogFragment provideFragment(){
        return mDialog;
    }

    @Provides
    @PerFragment
    Context provideContext(){
        // Read from the dialog when the provider runs, not when the module is constructed.
        return mDialog.getContext();
    }

    @Provides
    @PerFragment
    BasePresenter providePresenter(){
        // Returns whatever presenter the dialog holds at the time of the call.
        return mDialog.getPresenter();
    }
}
