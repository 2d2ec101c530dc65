/*
 * Sets up every subclass screen in onCreate: it inflates the layout from getLayoutId, binds the
 * optional loader and container views, registers DialogManager for lifecycle events and installs a
 * toolbar with id vToolbar as action bar when the layout has one. setLoaderVisible swaps the
 * loader and the content, and the up button finishes the activity only when showToolbarBackButton
 * returns true.
 */
package com.example.templateapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.templateapp.R;
import com.example.templateapp.mvp.ui.dialog.DialogManager;

public abstract class BaseActivity extends BaseAppActivity {

    @Nullable
    @BindView(R.id.loading)
    ProgressBar progressBar;

    @Nullable
    @BindView(R.id.container)
    View contentContainer;

    private Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        getLifecycle().addObserver(DialogManager.get());
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        mToolbar = ButterKnife.findById(this, R.id.vToolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // setSupportActionBar has just run, so getSupportActionBar is non-null here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(showToolbarBackButton());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar up (back) button
        if (showToolbarBackButton() && item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing without a loader; with one, the container, if present, always takes the
     * opposite visibility.
     */
    public void setLoaderVisible(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (contentContainer != null) {
                contentContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected boolean showToolbarBackButton() {
        return false;
    }
}
