/*
 * Connects a WatchFragment to its layout. The constructor looks up fourteen views by id, casts
 * each to its declared type and stores it in the matching fragment field. It then attaches click
 * listeners to the two search buttons that call onClick and onClick1. unbind reverses all of this,
 * nulling the fields and detaching both listeners, and may run only once per binding.
 */
package com.example.templateapp.testmvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.templateapp.R;

public class WatchFragment_ViewBinding implements Unbinder {
  private WatchFragment target;

  /**
   * The two button fields are kept only so unbind can remove their listeners; view2131296431 holds
   * the first search button and view2131296432 the second.
   */
  private View view2131296431;

  private View view2131296432;

  @UiThread
  public WatchFragment_ViewBinding(final WatchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type, so a layout change fails here rather than as a later null.
    target.rlAuthorDes = Utils.findRequiredViewAsType(source, R.id.author_des, "field 'rlAuthorDes'", RelativeLayout.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'mAuthorName'", TextView.class);
    target.mAuthorContent = Utils.findRequiredViewAsType(source, R.id.author_content, "field 'mAuthorContent'", TextView.class);
    target.rlPoetry = Utils.findRequiredViewAsType(source, R.id.poetry, "field 'rlPoetry'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextInputEditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextInputEditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mTvAuthor'", TextView.class);
    target.mTvContentPoetry = Utils.findRequiredViewAsType(source, R.id.content_poetry, "field 'mTvContentPoetry'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    target.mAuthorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'mAuthorLayout'", RelativeLayout.class);
    target.mPoetryLayout = Utils.findRequiredViewAsType(source, R.id.poetry_layout, "field 'mPoetryLayout'", RelativeLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.choose, "field 'mSpinner'", Spinner.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view2131296431 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search1, "method 'onClick1'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick1(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchFragment target = this.target;
    // A second unbind finds target already null and fails, so the binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAuthorDes = null;
    target.mAuthorName = null;
    target.mAuthorContent = null;
    target.rlPoetry = null;
    target.tvName = null;
    target.tvContent = null;
    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvContentPoetry = null;
    target.mProgressBar = null;
    target.mAuthorLayout = null;
    target.mPoetryLayout = null;
    target.mSpinner = null;
    target.mScrollView = null;

    // Each anonymous listener captures the fragment, so leaving them attached would keep it
    // reachable from the buttons after unbind.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
  }
}
