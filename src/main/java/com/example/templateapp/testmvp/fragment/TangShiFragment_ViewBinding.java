/*
 * Connects a TangShiFragment to its inflated layout. The constructor finds the recycler view and
 * the loading progress bar in the source view and stores them in the fragment's fields, and unbind
 * later clears them so the fragment keeps no view references.
 */
package com.example.templateapp.testmvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.templateapp.R;

public class TangShiFragment_ViewBinding implements Unbinder {
  private TangShiFragment target;

  @UiThread
  public TangShiFragment_ViewBinding(TangShiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangShiFragment target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
