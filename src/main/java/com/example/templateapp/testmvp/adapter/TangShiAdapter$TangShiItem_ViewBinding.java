/*
 * Connects TangShiItem's three TextView fields to views in the row's inflated layout and clears
 * them again on unbind. The optional lookups leave a field null when its id is absent from the
 * layout, so the same holder type can wrap a row layout that lacks those views.
 */
package com.example.templateapp.testmvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.templateapp.R;

public class TangShiAdapter$TangShiItem_ViewBinding implements Unbinder {
  private TangShiAdapter.TangShiItem target;

  @UiThread
  public TangShiAdapter$TangShiItem_ViewBinding(TangShiAdapter.TangShiItem target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findOptionalViewAsType(source, R.id.author, "field 'mTvAuthor'", TextView.class);
    target.mTvContent = Utils.findOptionalViewAsType(source, R.id.content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangShiAdapter.TangShiItem target = this.target;
    // The target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvContent = null;
  }
}
