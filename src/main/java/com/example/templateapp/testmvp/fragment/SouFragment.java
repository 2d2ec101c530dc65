/*
 * Search screen. A button click hides the keyboard, checks that the text field is not empty and
 * that the network is up, then passes the typed text to SouPresenter. Results come back through
 * updateSouView, which hides the progress bar and fills a TangShiAdapter. Errors hide the bar and
 * defer to the base showError.
 */
package com.example.templateapp.testmvp.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.templateapp.R;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment;
import com.example.templateapp.testmvp.adapter.TangShiAdapter;
import com.example.templateapp.testmvp.interfaces.ISouView;
import com.example.templateapp.testmvp.presenter.SouPresenter;
import com.example.templateapp.utils.AppUtils;
import com.example.templateapp.utils.DisplayUtils;

import java.util.ArrayList;

public class SouFragment extends BaseMvpFragment<SouPresenter> implements ISouView {


    @BindView(R.id.sou_text)
    EditText mEditText;

    @BindView(R.id.loading)
    ProgressBar mProgressBar;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    private TangShiAdapter tangShiAdapter;

    private SouFragment mSouFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sou_layout;
    }

    /**
     * Ignores the bundle and always returns a new fragment.
     */
    public static SouFragment getInstance(Bundle bundle) {

        return new SouFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void getSouData(String string) {
        getPresenter().getSouData(string);
    }

    @Override
    public void showError(String error) {
        mProgressBar.setVisibility(View.GONE);

        super.showError(error);
    }

    @Override
    public void updateSouView(ArrayList<PoetryDetailDto> poetries) {
        mProgressBar.setVisibility(View.GONE);
        // With the loading flag set, the adapter's count equals the number of results, so no
        // trailing loading row is shown. This screen has no scroll listener that resets the flag.
        tangShiAdapter.setLoading(true);
        tangShiAdapter.setList(poetries);
        // setList already refreshes the list; this refreshes it again.
        tangShiAdapter.notifyDataSetChanged();
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @OnClick(R.id.sou_button)
    public void onClick(View view) {
        // hide keyboard
        DisplayUtils.hideSoftKeyboardForView(getContext(), getView());

        // TextUtils.isEmpty rejects only empty text, so text made of spaces is still sent as a
        // query.
        if (TextUtils.isEmpty(mEditText.getText())) {

            Toast.makeText(getContext(), "请输入诗人名字", Toast.LENGTH_SHORT).show();
        } else {
            // The progress bar is shown before the network check and hidden again when no request
            // can be made.
            mProgressBar.setVisibility(View.VISIBLE);
            if (AppUtils.isNetworkAvailable()) {

                getSouData(mEditText.getText().toString());
            } else {
                mProgressBar.setVisibility(View.GONE);
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                alertDialog.setMessage("没有网络，请连接网络");
                alertDialog.show();
            }

        }
    }


    // 初始化
    private void initView() {
        // Runs from onViewCreated, so the adapter exists before any click can send a search.
        tangShiAdapter = new TangShiAdapter(getContext(), new ArrayList<>());
        mRecyclerView.setAdapter(tangShiAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
