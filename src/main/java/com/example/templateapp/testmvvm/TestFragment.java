/*
 * Screen that binds the fragment_test layout to TestViewModel and reacts to what the view model
 * emits. The three small overrides supply the injection step, the view model class and the layout
 * id to the base fragment. onViewCreated calls super first and then adds two kinds of listener: a
 * toast for each TestEvent delivered, and three observers on the view model's string LiveData. Two
 * of those observers route through handleDataResult and handleDataResult2.
 */
package com.example.templateapp.testmvvm;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.example.templateapp.R;
import com.example.templateapp.app.App;
import com.example.templateapp.databinding.FragmentTestBinding;
import com.example.templateapp.mvvm.view.BaseFragment;

public class TestFragment extends BaseFragment<FragmentTestBinding, TestViewModel> {

    @Override
    protected void inject() {
        // Injects through the application's fragment subcomponent. That fills the dialog service
        // field inherited from BaseFragment, as TestFragment_MembersInjector shows.
        App.getInstance().getComponent().fragmentComponent().inject(this);
    }

    @Override
    protected Class<TestViewModel> getViewModelClass() {
        return TestViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers an observer keyed by the TestEvent class through the base fragment's
        // subscribe; each event delivered shows a short toast.
        subscribe(TestEvent.class, new Observer<TestEvent>() {
            @Override
            public void onChanged(@Nullable TestEvent testEvent) {
                Toast.makeText(getContext(), "555555555555", Toast.LENGTH_SHORT).show();
            }
        });

        // All three observers below share the view's lifecycle, so a recreated view does not add
        // them twice. Once it is active, each one gets the current value, which starts as "four",
        // and every later setValue.
        getViewModel().mTestDataMutableLiveData.observe(getViewLifecycleOwner(), data -> {

        });

        // handleDataResult builds a new anonymous Observer on every call, so calling it again
        // would attach a separate observer.
        getViewModel().mTestDataMutableLiveData.observe(getViewLifecycleOwner(), handleDataResult());

        // The method reference adapts handleDataResult2 to Observer<String>, so it is called with
        // each value just like the two observers above.
        getViewModel().mTestDataMutableLiveData.observe(getViewLifecycleOwner(), this::handleDataResult2);
    }

    private Observer<String> handleDataResult() {
        return new Observer<String>() {
            @Override
            public void onChanged(@Nullable String data) {


            }
        };
    }

    private void handleDataResult2(String data) {


    }

}
