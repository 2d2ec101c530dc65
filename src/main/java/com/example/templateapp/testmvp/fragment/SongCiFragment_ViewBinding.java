/*
 * Binds SongCiFragment's RecyclerView and ProgressBar fields to views in its layout and nulls them
 * on unbind. The required lookups throw when an id is missing or the view has another type, so
 * layout mismatches surface when the binding is created.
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

public class SongCiFragment_ViewBinding implements Unbinder {
  private SongCiFragment target;

  @UiThread
  public SongCiFragment_ViewBinding(SongCiFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongCiFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
