/*
 * Lets the user look up either a poet's description or a poem's text. A spinner switches between
 * an author search form and a poem search form. Each search button hides the keyboard, validates
 * its input field, checks the network and hands the text to the injected WatchPresenter. The
 * callbacks updateViewAuthor, updateViewPoetry and showError fill or hide the result panels and
 * hide the progress bar that the click showed. The @BindView fields are filled by
 * WatchFragment_ViewBinding, and injection must set mPresenter before any search runs.
 */
package com.example.templateapp.testmvp.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.templateapp.R;
import com.example.templateapp.mvp.Dto.AuthorDto;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment;
import com.example.templateapp.testmvp.interfaces.IWatchView;
import com.example.templateapp.testmvp.presenter.WatchPresenter;
import com.example.templateapp.utils.AppUtils;
import com.example.templateapp.utils.DisplayUtils;

import java.util.ArrayList;

public class WatchFragment extends BaseMvpFragment<WatchPresenter> implements IWatchView {

    @BindView(R.id.author_des)
    RelativeLayout rlAuthorDes;
    @BindView(R.id.author_name)
    TextView mAuthorName;
    @BindView(R.id.author_content)
    TextView mAuthorContent;
    @BindView(R.id.poetry)
    RelativeLayout rlPoetry;
    @BindView(R.id.name)
    TextInputEditText tvName;
    @BindView(R.id.content)
    TextInputEditText tvContent;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.author)
    TextView mTvAuthor;
    @BindView(R.id.content_poetry)
    TextView mTvContentPoetry;
    @BindView(R.id.loading)
    ProgressBar mProgressBar;
    @BindView(R.id.author_layout)
    RelativeLayout mAuthorLayout;
    @BindView(R.id.poetry_layout)
    RelativeLayout mPoetryLayout;
    @BindView(R.id.choose)
    Spinner mSpinner;
    @BindView(R.id.scroll)
    ScrollView mScrollView;

    public static WatchFragment getInstance(Bundle bundle) {
        return new WatchFragment();
    }

    @Override
    protected void inject() {
        // Dagger member injection of this fragment fills mPresenter; getAuthor and getPoetry
        // dereference it, so injection must come before any search.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner decides which search form is shown: position 0 shows the author form and
        // hides the poem form, position 1 does the reverse, and any other position leaves both as
        // they are.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        mAuthorLayout.setVisibility(View.VISIBLE);
                        mPoetryLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        mAuthorLayout.setVisibility(View.GONE);
                        mPoetryLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getAuthor(String string) {
        // Only forwards the poet name; this view shows nothing new until updateViewAuthor or
        // showError is called.
        mPresenter.getAuthor(string);
    }

    @Override
    public void getPoetry(String string) {
        mPresenter.getPoetry(string);
    }

    @OnClick(R.id.search)
    public void onClick(View view) {
        // The keyboard is hidden and the author result panel chosen before validation, so even an
        // empty input leaves the author panel showing.
        DisplayUtils.hideSoftKeyboardForView(getContext(), getView());
        clearView(true);
        // tvContent holds the poet name for this search; empty or null text only shows a toast
        // asking for the name and starts no request.
        if (TextUtils.isEmpty(tvContent.getText())) {
            Toast.makeText(getContext(), "请输入诗人名字", Toast.LENGTH_SHORT).show();
        } else {
            // The progress bar is shown first and hidden again at once when there is no network;
            // on the online path it stays visible until updateViewAuthor or showError hides it.
            mProgressBar.setVisibility(View.VISIBLE);
            if (AppUtils.isNetworkAvailable())
                getAuthor(tvContent.getText().toString());
            else {
                mProgressBar.setVisibility(View.GONE);
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                alertDialog.setMessage("没有网络，请连接网络");
                alertDialog.show();
            }
        }
    }

    @OnClick(R.id.search1)
    public void onClick1(View view) {
        DisplayUtils.hideSoftKeyboardForView(getContext(), getView());
        // Same flow as onClick but for a poem search: clearView(false) picks the poem panel and
        // tvName supplies the title.
        clearView(false);

        if (TextUtils.isEmpty(tvName.getText())) {
            Toast.makeText(getContext(), "请输入诗的名字", Toast.LENGTH_SHORT).show();
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            if (AppUtils.isNetworkAvailable())
                getPoetry(tvName.getText().toString());
            else {
                mProgressBar.setVisibility(View.GONE);
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                alertDialog.setMessage("没有网络，请连接网络");
                alertDialog.show();
            }
        }
    }

    /**
     * Exactly one of the two result panels is visible after this call: true selects the author
     * description panel, false the poem panel.
     */
    private void clearView(boolean author) {
        if (author) {
            rlAuthorDes.setVisibility(View.VISIBLE);
            rlPoetry.setVisibility(View.GONE);
        } else {
            rlAuthorDes.setVisibility(View.GONE);
            rlPoetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateViewAuthor(ArrayList<AuthorDto> data) {
        // Only the first list element is read, so data must hold at least one entry; the displayed
        // name comes from tvContent as it reads now, not from the returned data.
        mScrollView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mAuthorContent.setText(data.get(0).getDescription());
        mAuthorName.setText(tvContent.getText().toString());
    }

    @Override
    public void updateViewPoetry(ArrayList<PoetryDetailDto> data) {
        mProgressBar.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        mTvAuthor.setText(data.get(0).getAuthors());
        mTvTitle.setText(data.get(0).getTitle());
        // Lines in the content are separated by '|', escaped because split takes a regex; each
        // piece gets CRLF appended, so "a|b" becomes "a\r\nb\r\n", and since split drops trailing
        // empty pieces "a|b|" gives the same text.
        String[] str = data.get(0).getContent().split("\\|");
        StringBuilder contentPoetry = new StringBuilder();
        for (String s : str) {
            contentPoetry.append(s);
            contentPoetry.append("\r\n");
        }
        mTvContentPoetry.setText(contentPoetry);
    }

    @Override
    public void showError(String string) {
        // Both result panels and the progress bar are hidden before the base class handles the
        // message, so no result panel stays open after a failed search.
        mProgressBar.setVisibility(View.GONE);
        rlAuthorDes.setVisibility(View.GONE);
        rlPoetry.setVisibility(View.GONE);
        super.showError(string);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_layout;
    }
}
