/*
 * Shows a paged list of poems driven by TangShiPresenter's song-ci calls. After the view is
 * created, init sets up the adapter and a scroll listener, then initView shows the progress bar
 * and requests the first page if the network is up. When the last poem becomes fully visible and
 * no load is pending, the listener asks the presenter for the next page and marks the adapter as
 * loading. updateView clears that mark and replaces the adapter's list.
 */
package com.example.templateapp.testmvp.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.example.templateapp.R;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.ui.fragment.BaseMvpFragment;
import com.example.templateapp.testmvp.adapter.TangShiAdapter;
import com.example.templateapp.testmvp.interfaces.ITangShiView;
import com.example.templateapp.testmvp.presenter.TangShiPresenter;
import com.example.templateapp.utils.AppUtils;

import java.util.ArrayList;

public class SongCiFragment extends BaseMvpFragment<TangShiPresenter> implements ITangShiView {

    private static SongCiFragment mSongCiFragment;

    @BindView(R.id.loading)
    ProgressBar mProgressBar;

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    private TangShiAdapter tangShiAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tangshi_layout;
    }

    /**
     * Returns one static instance shared by all callers; each call replaces its arguments with the
     * given bundle.
     */
    public static SongCiFragment getInstance(Bundle bundle) {
        if (mSongCiFragment == null) {
            mSongCiFragment = new SongCiFragment();
        }
        mSongCiFragment.setArguments(bundle);
        return mSongCiFragment;
    }


    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the first request, since updateView fills it.
        init();

        initView();


    }

    private void init() {
        tangShiAdapter = new TangShiAdapter(getContext(), new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setAdapter(tangShiAdapter);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The trigger is the last poem's position, getCount()-1; for 20 poems that is 19,
                // and the trailing row at 20 need not be fully visible. With no poems both sides
                // are -1, since the layout manager reports no position as -1.
                if (dy > 0) {
                    //向下滑动

                    if (manager.findLastCompletelyVisibleItemPosition() == tangShiAdapter.getCount() - 1 && !tangShiAdapter.isLoading()) {
                        getPresenter().loadSongCiNext();

                        // Set after the request so later callbacks skip the request until
                        // updateView clears the flag; meanwhile it also drops the trailing row
                        // from the count.
                        tangShiAdapter.setLoading(true);
                    }
                } else {
                    // For dy <= 0, which includes scroll callbacks with no movement, the next page
                    // is requested too, but only when no load is pending.
                    if (manager.findLastCompletelyVisibleItemPosition() == tangShiAdapter.getCount() - 1 && !tangShiAdapter.isLoading()) {
                        getPresenter().loadSongCiNext();
                        tangShiAdapter.setLoading(true);
                    }
                }
            }
        });

    }

    private void initView() {
        mProgressBar.setVisibility(View.VISIBLE);
        if (AppUtils.isNetworkAvailable()) {
            getSongCiData();
        } else {
            // Offline, no request is made, so the progress bar is hidden and only a dialog with a
            // no-network message is shown.
            mProgressBar.setVisibility(View.GONE);
            AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setMessage("没有网络，请连接网络");
            alertDialog.show();
        }

    }


    @Override
    public void getSongCiData() {
        getPresenter().getSonCiData();

    }

    /**
     * Left empty; this screen loads through getSongCiData instead.
     */
    @Override
    public void getData() {

    }

    @Override
    public void showError(String error) {
        mProgressBar.setVisibility(View.GONE);
        super.showError(error);
    }

    @Override
    public void updateView(ArrayList<PoetryDetailDto> list) {

        // Clearing the flag before setList makes the refreshed count include the trailing row
        // again. It also lets the scroll listener request the next page.
        tangShiAdapter.setLoading(false);
        mProgressBar.setVisibility(View.GONE);

        tangShiAdapter.setList(list);

    }
}
