/*
 * Connects a MessageDialog to its inflated layout. The constructor looks up each required view in
 * source by id and stores it in the dialog's fields, then routes the two buttons' clicks to dialog
 * methods; unbind undoes all of this. The binding holds the dialog and both button views as its
 * own state, so unbind must run once, after construction.
 */
package com.example.templateapp.mvvm.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.templateapp.R;

public class MessageDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MessageDialog target;

  /**
   * Kept only so unbind can detach the click listener, because the dialog's own button fields are
   * nulled separately.
   */
  private View btnPositiveView;
  private View btnNegativeView;

  @UiThread
  public MessageDialog_ViewBinding(MessageDialog target, View source) {
    this.target = target;

    View view;
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_dialog, "field 'vTitle'", TextView.class);
    target.vSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_message_dialog_gray, "field 'vSubtitle'", TextView.class);
    target.vImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'vImgIcon'", ImageView.class);
    target.ll_btns = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'll_btns'", LinearLayout.class);

    // Looked up as a plain View so the same instance serves both the typed field and the listener;
    // the description string is what the lookup reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'vBtnPositive' and method 'onPositiveBtnViewClicked'");
    target.vBtnPositive = Utils.castView(view, R.id.btn_positive, "field 'vBtnPositive'", Button.class);
    btnPositiveView = view;
    // The debouncing listener suppresses rapid repeat taps, so a burst of clicks reaches
    // onPositiveBtnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveBtnViewClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'vBtnNegative' and method 'onNegativeBtnClicked'");
    target.vBtnNegative = Utils.castView(view, R.id.btn_negative, "field 'vBtnNegative'", Button.class);
    btnNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeBtnClicked();
      }
    });

    target.vViewBtnSeparator = Utils.findRequiredView(source, R.id.view_btn_separator, "field 'vViewBtnSeparator'");
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageDialog target = this.target;
    // A second unbind fails here instead of dereferencing button views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vSubtitle = null;
    target.vImgIcon = null;
    target.ll_btns = null;
    target.vBtnPositive = null;
    target.vBtnNegative = null;
    target.vViewBtnSeparator = null;

    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
    btnNegativeView.setOnClickListener(null);
    btnNegativeView = null;
  }
}
