/*
 * Binds SouFragment's EditText, ProgressBar and RecyclerView to views in its layout and routes
 * clicks on the search button to onClick. Every lookup is required and throws when an id is
 * missing or the view has another type. unbind nulls the fields and removes the click listener.
 */
package com.example.templateapp.testmvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.templateapp.R;

public class SouFragment_ViewBinding implements Unbinder {
  private SouFragment target;

  /**
   * Holds the button so that unbind can detach its listener.
   */
  private View view2131296455;

  @UiThread
  public SouFragment_ViewBinding(final SouFragment target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.sou_text, "field 'mEditText'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sou_button, "method 'onClick'");
    view2131296455 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // leads to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mProgressBar = null;
    target.mRecyclerView = null;

    // Removing the listener stops clicks from reaching the fragment after its bindings are
    // cleared.
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
