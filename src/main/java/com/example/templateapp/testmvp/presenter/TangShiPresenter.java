/*
 * Drives the Tang and Song list view through TangShiDataManager. attachView registers
 * handleResponse on the manager's shared subject, and getData, getSonCiData and their loadNext
 * aliases ask the manager for the next window of each series. Every result Notification becomes a
 * list update or an error message on the view.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.net.service.AppService;
import com.example.templateapp.testmvp.interfaces.ITangShiView;
import com.example.templateapp.testmvp.interfaces.ITangshanPresenter;
import com.example.templateapp.testmvp.model.TangShiDataManager;

import io.reactivex.Notification;

import java.util.ArrayList;

import javax.inject.Inject;

public class TangShiPresenter extends BasePresenter<ITangShiView> implements ITangshanPresenter {

    @Inject AppService mAppService;
    @Inject TangShiDataManager mTangShiDataManager;
    @Inject
    public TangShiPresenter() {
    }

    @Override
    public void attachView(ITangShiView baseMvpView) {
        super.attachView(baseMvpView);
        addSubscription(mTangShiDataManager.subscribeTest(notification -> handleResponse(notification)));
    }

    @Override
    public void getData(){
        mTangShiDataManager.getData();
    }

    @Override
    public void getSonCiData(){
        mTangShiDataManager.getSongCiData();
    }

    /**
     * Paging lives in the manager's counters, so calling this again fetches the following 50-item
     * window.
     */
    public void loadNext(){
        getData();
    }

    public void loadSongCiNext(){
        getSonCiData();
    }

    /**
     * Notifications that are neither onNext nor onError, such as completion, are ignored.
     */
    private void handleResponse(Notification<ArrayList<PoetryDetailDto>> response){
        if (response.isOnNext()){
            if (response.getValue().size() > 0){
                getView().updateView(response.getValue());
            }else {
                getView().showError("没有数据");
            }
        }else if (response.isOnError()){
            getView().showError("网络故障");
        }
    }
}
