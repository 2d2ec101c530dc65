/*
 * Binds MainActivity's views and test-button clicks. The constructor looks up each view by id
 * under the given root, casts it into the matching field and attaches click listeners that call
 * click, click1 and click2; unbind reverses all of this. The required-view lookups throw when an
 * id is missing from the layout or has the wrong type, so the layout must contain every id used
 * here. The tab layouts are only assigned here; their click listeners come from
 * MainActivity.onPostResume. A binding can be unbound only once.
 */
package com.example.templateapp.testmvp;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.templateapp.R;
import com.example.templateapp.mvp.ui.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View btnTestView;
  private View btnTest1View;
  private View btnTest2View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'mButton' and method 'click'");
    target.mButton = Utils.castView(view, R.id.btn_test, "field 'mButton'", Button.class);
    // The button view is kept so unbind can remove its listener after the target's fields have
    // been set to null.
    btnTestView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a quick double tap calls click() once. The same applies to the other two buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test1, "field 'mButton1' and method 'click1'");
    target.mButton1 = Utils.castView(view, R.id.btn_test1, "field 'mButton1'", Button.class);
    btnTest1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test2, "field 'mButton2' and method 'click2'");
    target.mButton2 = Utils.castView(view, R.id.btn_test2, "field 'mButton2'", Button.class);
    btnTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click2();
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.author, "field 'mTvAuthor'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mTvContent'", TextView.class);
    target.lyDeal = Utils.findRequiredViewAsType(source, R.id.ly_tab_menu_deal, "field 'lyDeal'", LinearLayout.class);
    target.lyMore = Utils.findRequiredViewAsType(source, R.id.ly_tab_menu_more, "field 'lyMore'", LinearLayout.class);
    target.lyPoi = Utils.findRequiredViewAsType(source, R.id.ly_tab_menu_poi, "field 'lyPoi'", LinearLayout.class);
    target.lyUser = Utils.findRequiredViewAsType(source, R.id.ly_tab_menu_user, "field 'lyUser'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what lets a repeated unbind be detected.
    this.target = null;

    target.mProgressBar = null;
    target.mButton = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mTvAuthor = null;
    target.mTvContent = null;
    target.lyDeal = null;
    target.lyMore = null;
    target.lyPoi = null;
    target.lyUser = null;
    target.mToolbar = null;
    target.mTextView = null;

    // Each listener captures target, so removing the listeners drops the views' hold on the
    // activity.
    btnTestView.setOnClickListener(null);
    btnTestView = null;
    btnTest1View.setOnClickListener(null);
    btnTest1View = null;
    btnTest2View.setOnClickListener(null);
    btnTest2View = null;

    super.unbind();
  }
}
