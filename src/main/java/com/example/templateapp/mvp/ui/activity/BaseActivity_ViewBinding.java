/*
 * Wires BaseActivity's loader and container fields to views in the activity's window, leaving
 * either null when the layout lacks it, and unbind() clears both fields.
 */
package com.example.templateapp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.templateapp.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the search root, so a matching view anywhere in the window
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findOptionalViewAsType(source, R.id.loading, "field 'progressBar'", ProgressBar.class);
    target.contentContainer = source.findViewById(R.id.container);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind() throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.contentContainer = null;
  }
}
