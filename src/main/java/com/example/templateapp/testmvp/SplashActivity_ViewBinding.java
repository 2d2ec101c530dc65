/*
 * Connects SplashActivity's R.id.enter view to its jump method through a
 * DebouncingOnClickListener, looking the view up under the window's decor view. unbind removes
 * that listener and drops the references. The lookup throws if the layout has no view with that
 * id, and a second unbind throws IllegalStateException.
 */
package com.example.templateapp.testmvp;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.templateapp.R;
import com.example.templateapp.mvp.ui.activity.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  private View enterView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enter, "method 'jump'");
    // The view is kept only so unbind can detach the listener.
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    enterView.setOnClickListener(null);
    enterView = null;

    super.unbind();
  }
}
