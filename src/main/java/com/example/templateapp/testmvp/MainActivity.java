/*
 * Home screen with four bottom tabs, each backed by a fragment in the R.id.layout container, plus
 * test buttons that ask MainPresenter for a poem and display it. Tab switching goes through
 * onClick, which in one transaction hides every tab fragment and then shows the chosen one,
 * creating and adding it the first time. The four fragment fields are the shared state: onCreate
 * refills them after recreation, and onClick and hideAllFragment rely on them. The presenter
 * reports back through showProgress, hideProgress, test and testRxJava.
 */
package com.example.templateapp.testmvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.templateapp.R;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.ui.activity.BaseMvpActivity;
import com.example.templateapp.mvp.ui.interfaces.IMainView;
import com.example.templateapp.testmvp.fragment.SongCiFragment;
import com.example.templateapp.testmvp.fragment.SouFragment;
import com.example.templateapp.testmvp.fragment.TangShiFragment;
import com.example.templateapp.testmvp.fragment.WatchFragment;
import com.example.templateapp.testmvp.navigator.Navigator;
import com.example.templateapp.testmvvm.TestFragment;

import javax.inject.Inject;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements IMainView, View.OnClickListener {

    @BindView(R.id.btn_test)
    Button mButton;
    @BindView(R.id.btn_test1)
    Button mButton1;
    @BindView(R.id.btn_test2)
    Button mButton2;
    @BindView(R.id.layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.loading)
    ProgressBar mProgressBar;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.author)
    TextView mTvAuthor;
    @BindView(R.id.content)
    TextView mTvContent;

    @BindView(R.id.ly_tab_menu_deal)
    LinearLayout lyDeal;
    @BindView(R.id.ly_tab_menu_more)
    LinearLayout lyMore;
    @BindView(R.id.ly_tab_menu_poi)
    LinearLayout lyPoi;
    @BindView(R.id.ly_tab_menu_user)
    LinearLayout lyUser;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mTextView;

    /**
     * Each tab fragment is created at most once per activity instance and afterwards only shown or
     * hidden. Null means that tab has not been opened yet.
     */
    private TangShiFragment tangShiFragment;
    private SongCiFragment songCiFragment;
    private WatchFragment watchFragment;
    private SouFragment souFragment;

    @Inject
    Navigator mNavigator;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it is 0 before the
     * first press.
     */
    private long mExitTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void inject() {
        // Fills the @Inject fields, the presenter and mNavigator, from the activity component.
        getActivityComponent().inject(this);
    }


    @Override
    public void test() {

        if (isVisible()){
            Toast.makeText(this,"ttttttttttttttt",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void testRxJava(PoetryDetailDto poetryDetailDto) {

        // The poem reaches the views only while isVisible() returns true; otherwise the result is
        // dropped.
        if (isVisible()){
            updateView(poetryDetailDto);
        }

    }



    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the manager has restored the tab fragments; they are taken back here so
        // that onClick shows them instead of adding second copies.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TangShiFragment) {
                tangShiFragment = (TangShiFragment) fragment;
            } else if (fragment instanceof SongCiFragment) {
                songCiFragment = (SongCiFragment) fragment;
            } else if (fragment instanceof WatchFragment) {
                watchFragment = (WatchFragment) fragment;
            } else if (fragment instanceof SouFragment) {
                souFragment = (SouFragment) fragment;
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The listeners are set again on every resume; setting a listener again replaces the
        // earlier one.
        lyDeal.setOnClickListener(this);
        lyMore.setOnClickListener(this);
        lyPoi.setOnClickListener(this);
        lyUser.setOnClickListener(this);
        mTextView.setText("中华古诗词");
        mToolbar.setBackgroundColor(getResources().getColor(R.color.pre_af_gray_btn));
        // Selecting the first tab here means every resume, including a return from another screen,
        // shows the TangShi tab.
        onClick(findViewById(R.id.ly_tab_menu_deal));

    }

    @OnClick(R.id.btn_test)
    public void click() {
        getPresenter().testPresenter();
    }

    @OnClick(R.id.btn_test1)
    public void click1() {
        getPresenter().testPresenter();

    }

    @OnClick(R.id.btn_test2)
    public void click2() {
        // replace removes every fragment currently added to R.id.layout, tab fragments included,
        // before adding the TestFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new TestFragment())
                .commit();
    }

    private void updateView(PoetryDetailDto poetryDetailDto) {
        mTvTitle.setText(poetryDetailDto.getTitle());
        mTvAuthor.setText(poetryDetailDto.getAuthors());

        // split takes a regex, so the bar must be escaped. For example, "a|b|" gives ["a", "b"]
        // because trailing empty pieces are dropped, and the loop then builds "a\r\nb\r\n".
        String[] contents = poetryDetailDto.getContent().split("\\|");

        StringBuilder sb = new StringBuilder();

        for (String content:contents
             ) {
            sb.append(content);
            sb.append("\r\n");
        }

        mTvContent.setText(sb);
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // All tabs are deselected and all known fragments hidden before the switch, so after
        // commit exactly one tab is selected and at most one tab fragment is visible. An id
        // outside the four cases leaves every fragment hidden while v stays selected.
        resetButton();
        v.setSelected(true);
        hideAllFragment(ft);
        switch (v.getId()) {
            case R.id.ly_tab_menu_deal:
                if (tangShiFragment != null) {
                    ft.show(tangShiFragment);
                } else {
                    // The new fragment is added, not swapped in with replace, so the other hidden
                    // tab fragments stay attached with their state.
                    tangShiFragment = TangShiFragment.getInstance(null);

                    ft.add(R.id.layout, tangShiFragment);
                }
                break;
            case R.id.ly_tab_menu_poi:
                if (songCiFragment != null) {
                    ft.show(songCiFragment);
                } else {
                    songCiFragment = SongCiFragment.getInstance(null);

                    ft.add(R.id.layout, songCiFragment);
                }

                break;
            case R.id.ly_tab_menu_more:
                if (watchFragment != null) {
                    ft.show(watchFragment);
                } else {
                    watchFragment = WatchFragment.getInstance(null);

                    ft.add(R.id.layout, watchFragment);
                }
                break;
            case R.id.ly_tab_menu_user:
                if (souFragment != null) {
                    ft.show(souFragment);
                } else {
                    souFragment = SouFragment.getInstance(null);

                    ft.add(R.id.layout, souFragment);
                }
                break;
        }
        ft.commit();
    }

    /**
     * The null checks cover the view fields that MainActivity_ViewBinding.unbind sets to null.
     */
    public void resetButton() {
        if (lyDeal != null) {
            lyDeal.setSelected(false);
        }
        if (lyMore != null) {
            lyMore.setSelected(false);
        }
        if (lyPoi != null) {
            lyPoi.setSelected(false);
        }
        if (lyUser != null) {
            lyUser.setSelected(false);
        }

    }

    /**
     * Tabs never opened still have null fields and are skipped.
     */
    public void hideAllFragment(FragmentTransaction ft) {
        if (tangShiFragment != null) {
            ft.hide(tangShiFragment);
        }
        if (songCiFragment != null) {
            ft.hide(songCiFragment);
        }
        if (watchFragment != null) {
            ft.hide(watchFragment);
        }
        if (souFragment != null) {
            ft.hide(souFragment);
        }
    }

    @Override
    public void onBackPressed() {

        // Example: a first press at t=5000 with mExitTime 0 gives 5000 > 2000, so the hint shows
        // and mExitTime becomes 5000. A second press at 6500 gives 1500, so the activity finishes
        // and the process exits. A press at 7500 instead would show the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出诗词",
                    Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();

        } else {
            this.finish();
            // System.exit ends the whole process after finish, not just this activity.
            System.exit(0);
        }

    }

}
