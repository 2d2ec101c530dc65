/*
 * Abstract binding for the fragment_test layout. It holds the bound button and two bindable
 * variables, a view model and a data object, and offers static inflate and bind helpers. The
 * concrete setters are left to a subclass, and the getters only return the stored fields. Each
 * helper without a component argument passes DataBindingUtil's default component to its overload
 * that takes one.
 */
package com.example.templateapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.example.templateapp.R;
import com.example.templateapp.testmvvm.TestData;
import com.example.templateapp.testmvvm.TestViewModel;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTtt;

  @Bindable
  protected TestViewModel mViewModel;

  @Bindable
  protected TestData mData;

  protected FragmentTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnTtt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTtt = btnTtt;
  }

  /**
   * The subclass stores the value and decides whether the change schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable TestData data);

  @Nullable
  public TestData getData() {
    return mData;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return ((FragmentTestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_test, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller attaches the returned root view
    // itself.
    return ((FragmentTestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_test, null, false, component));
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from fragment_test, or the cast fails.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
