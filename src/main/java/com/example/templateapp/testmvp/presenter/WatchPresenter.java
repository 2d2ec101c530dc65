/*
 * Relays author and poem searches from the watch view to WatchDataManager and turns results into
 * view calls. attachView subscribes two handlers, one per subject, so author lists go to
 * updateViewAuthor and poem lists go to updateViewPoetry, while getAuthor and getPoetry only start
 * requests. Both handlers follow one rule: a non-empty list updates the view, and an empty list or
 * an error shows a fixed message.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.mvp.Dto.AuthorDto;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.testmvp.interfaces.IWatchPresenter;
import com.example.templateapp.testmvp.interfaces.IWatchView;
import com.example.templateapp.testmvp.model.WatchDataManager;

import io.reactivex.Notification;

import java.util.ArrayList;

import javax.inject.Inject;

public class WatchPresenter extends BasePresenter<IWatchView> implements IWatchPresenter {

    @Inject
    WatchDataManager mWatchDataManager;

    @Inject
    public WatchPresenter() {
    }

    @Override
    public void attachView(IWatchView iWatchView) {
        super.attachView(iWatchView);
        // The subjects do not replay earlier results, so searches should start only after
        // attachView has run.
        addSubscription(mWatchDataManager.subcribeAuthorDes(notification -> handleAuthorDes(notification)));
        addSubscription(mWatchDataManager.subcribePoetry(notification -> handlePoetry(notification)));
    }
    @Override
    public void getAuthor(String authorName) {
        mWatchDataManager.getAuthor(authorName);
    }

    @Override
    public void getPoetry(String poetryName) {
        mWatchDataManager.getPoetry(poetryName);
    }

    /**
     * Completion notifications fall through both branches and change nothing on the view.
     */
    private void handleAuthorDes(Notification<ArrayList<AuthorDto>> notification){
        if (notification.isOnNext()){
            if (notification.getValue().size() > 0){
                getView().updateViewAuthor(notification.getValue());
            }else {
                getView().showError("没有数据");
            }
        }else if (notification.isOnError()){
            getView().showError("网络故障");
        }
    }

    private void handlePoetry(Notification<ArrayList<PoetryDetailDto>> notification){
        if (notification.isOnNext()){
            if (notification.getValue().size() > 0){
                getView().updateViewPoetry(notification.getValue());
            }else {
                getView().showError("没有数据");
            }
        }else if (notification.isOnError()){
            getView().showError("网络故障");
        }
    }
}
