/*
 * Base fragment that pairs a data-binding layout with a ViewModel and handles dialog and toast
 * events for it. onCreate injects and obtains the ViewModel from this fragment's
 * ViewModelProviders scope. It then runs initializeViewModel, registers the ViewModel and
 * DialogManager as lifecycle observers, runs initViewModelObservers, and subscribes to
 * ShowDialogEvent and ShowToastEvent. onCreateView, which the framework calls after onCreate,
 * inflates the binding, so initBinding already sees the ViewModel. The binding's lifecycle owner
 * is set only between onResume and onPause.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.templateapp.BR;
import com.example.templateapp.mvvm.event.ShowDialogEvent;
import com.example.templateapp.mvvm.event.ShowToastEvent;
import com.example.templateapp.mvvm.event.UiEvent;
import com.example.templateapp.mvvm.interfaces.OnDialogButtonClickListener;
import com.example.templateapp.mvvm.tools.DialogManager;
import com.example.templateapp.mvvm.tools.DialogServiceApp;
import com.example.templateapp.mvvm.viewmodel.BaseViewModel;

import javax.inject.Inject;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements OnDialogButtonClickListener {


    protected B binding;
    protected VM viewModel;
    @Inject DialogServiceApp mDialogService;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inject();

        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        initializeViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
        getLifecycle().addObserver(DialogManager.get());
        initViewModelObservers();

        // common handler
        subscribe(ShowDialogEvent.class, this::handleDialogEvent);
        subscribe(ShowToastEvent.class, this::handleToastEvent);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void inject();

    /**
     * Override it for performing view model initialization.
     */
    protected void initViewModelObservers() { }

    /**
     * Override it for performing view model initialization.
     */
    public void initializeViewModel(VM viewModel) { }

    protected abstract Class<VM> getViewModelClass();

    protected void initBinding(B binding) {
        if (viewModel != null) {
            // binding variable id of the view model
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    protected void handleDialogEvent(ShowDialogEvent event) {
        // Passes this fragment, so the dialog gets it as its target fragment, unlike BaseActivity,
        // which passes null.
        mDialogService.handleDialogEvent(event, getFragmentManager(), this);
    }

    public void handleToastEvent(ShowToastEvent event) {
        Toast.makeText(getActivity(), event.getMessageResId(), Toast.LENGTH_SHORT).show();
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding expressions follow LiveData only while the fragment is resumed; onPause clears
        // the owner again.
        binding.setLifecycleOwner(BaseFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.setLifecycleOwner(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initBinding(binding);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    protected <T extends UiEvent> void subscribe(@NonNull Class<T> eventClass, @NonNull Observer<T> observer) {
        viewModel.subscribe(this, eventClass, observer);
    }

    /**
     * BaseActivity calls this on the fragment whose tag names the top back-stack entry. Returning
     * true stops the activity's default back handling.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onMessageDialogBtnClick(int dialogID, int buttonResId) {
        getViewModel().onMessageDialogBtnClick(dialogID, buttonResId);
    }

    /**
     * Key events reach only the focused view, so the view is made focusable and given focus before
     * the listener can act.
     */
    protected void disableBackSoftKeyAction(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener((View view, int keyCode, KeyEvent event) -> {
            // Consumes only the ACTION_DOWN of the back key; its ACTION_UP and every other key
            // fall through to normal handling.
            if(event.getAction() == KeyEvent.ACTION_DOWN) {
                switch(keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                    default:
                        return false;
                }
            }
            return false;
        });
    }
}
