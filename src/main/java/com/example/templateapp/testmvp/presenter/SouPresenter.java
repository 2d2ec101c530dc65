/*
 * Connects a keyword view to TangShiDataManager. attachView registers handleSouResponse on the
 * manager's shared subject, and getSouData starts a query. Each Notification becomes a list update
 * or a fixed error message on the view.
 */
package com.example.templateapp.testmvp.presenter;

import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.net.service.AppService;
import com.example.templateapp.testmvp.interfaces.ISouView;
import com.example.templateapp.testmvp.model.TangShiDataManager;

import io.reactivex.Notification;

import java.util.ArrayList;

import javax.inject.Inject;

public class SouPresenter extends BasePresenter<ISouView> {

    @Inject TangShiDataManager mTangShiDataManager ;
    @Inject AppService mAppService;

    @Inject
    public SouPresenter(TangShiDataManager tangShiDataManager) {
        this.mTangShiDataManager = tangShiDataManager;
    }

    @Override
    public void attachView(ISouView souView) {
        super.attachView(souView);
        // The subject carries results from every TangShiDataManager request, not only keyword
        // searches, so paged loads on this manager also reach handleSouResponse.
        addSubscription(mTangShiDataManager.subscribeTest(notification -> handleSouResponse(notification)));
    }

    public void getSouData(String keyword){
        mTangShiDataManager.getSouData(keyword);
    }

    private void handleSouResponse(Notification<ArrayList<PoetryDetailDto>> notification){
        if (notification.isOnNext()){
            // A non-empty list updates the view; an empty one shows a fixed message instead.
            if (notification.getValue().size() > 0){
                getView().updateSouView(notification.getValue());
            }else {
                getView().showError("没有数据");
            }
        }else if (notification.isOnError()){
            getView().showError("网络故障");
        }
    }
}
