/*
 * Base activity that wires a data-binding layout to a ViewModel and to shared dialog handling.
 * onCreate runs injection, obtains the ViewModel and registers it and the DialogManager singleton
 * as lifecycle observers. It then lets the subclass add observers and only afterwards inflates the
 * binding, so initBinding finds the ViewModel. ShowDialogEvents published by the ViewModel go to
 * the injected DialogServiceApp with no target fragment. Dialog button clicks are forwarded to the
 * ViewModel, and back presses go first to the top back-stack fragment.
 */
package com.example.templateapp.mvvm.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.example.templateapp.BR;
import com.example.templateapp.mvvm.event.ShowDialogEvent;
import com.example.templateapp.mvvm.event.UiEvent;
import com.example.templateapp.mvvm.interfaces.OnDialogButtonClickListener;
import com.example.templateapp.mvvm.tools.DialogManager;
import com.example.templateapp.mvvm.tools.DialogServiceApp;
import com.example.templateapp.mvvm.viewmodel.BaseViewModel;

import javax.inject.Inject;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements OnDialogButtonClickListener {


    protected B binding;
    protected VM viewModel;
    @Inject DialogServiceApp mDialogService;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must fill mDialogService before any ShowDialogEvent can arrive, because the subscription
        // at the end of this method calls it.
        inject();

        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        getLifecycle().addObserver(viewModel);
        // Lets a dialog deferred while state was saved be shown again on this activity's next
        // resume.
        getLifecycle().addObserver(DialogManager.get());
        initViewModelObservers();

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData-backed expressions in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(this);
        initBinding(binding);
        binding.executePendingBindings();

        //common handler
        subscribe(ShowDialogEvent.class,
                event -> mDialogService.handleDialogEvent(event, getSupportFragmentManager(), null));
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void inject();

    /**
     * Override it for performing view model initialization.
     */
    protected void initViewModelObservers() { }

    protected abstract Class<VM> getViewModelClass();

    protected void initBinding(B binding) {
        if (viewModel != null) {
            // binding variable id of the view model
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Needs viewModel to be set, so subclasses may call it only from initViewModelObservers
     * onward.
     */
    protected <T extends UiEvent> void subscribe(@NonNull Class<T> eventClass, @NonNull Observer<T> observer) {
        viewModel.subscribe(this, eventClass, observer);
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;
        // Only the top entry is asked: with three entries it looks up index 2, using the entry's
        // name as a fragment tag. That fragment must be a BaseFragment or the cast throws. A true
        // result from it consumes the press.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            int lastFragmentPosition = getSupportFragmentManager().getBackStackEntryCount() - 1;
            FragmentManager.BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(lastFragmentPosition);
            Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(backStackEntry.getName());
            if (fragmentByTag != null) {
                if (((BaseFragment) fragmentByTag).onBackPressed()) {
                    handled = true;
                }
            }
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onMessageDialogBtnClick(int dialogID, int buttonResId) {
        getViewModel().onMessageDialogBtnClick(dialogID, buttonResId);
    }
}
