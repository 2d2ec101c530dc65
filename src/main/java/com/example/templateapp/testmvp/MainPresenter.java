/*
 * Requests a poem from TestDataManager and passes the result to the attached IMainView. attachView
 * subscribes handleTest to the manager's stream of Notification events and passes the subscription
 * to addSubscription. testPresenter then shows progress and calls getData, and the result reaches
 * the view through that subscription, not through getData.
 */
package com.example.templateapp.testmvp;

import android.util.Log;

import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.presenter.BasePresenter;
import com.example.templateapp.mvp.ui.interfaces.IMainView;
import com.example.templateapp.testmvp.interfaces.IMainPresenter;

import io.reactivex.Notification;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<IMainView> implements IMainPresenter {

    @Inject
    TestDataManager mTestDataManager;

    @Inject
    public MainPresenter() {
    }

    @Override
    public void attachView(IMainView view) {
        super.attachView(view);
        // Because the events are Notification objects, handleTest receives values, errors and
        // completion alike through this one callback.
        addSubscription(mTestDataManager.subscribeTest(event -> handleTest(event)));

    }

    @Override
    public void testPresenter() {
        // Progress is hidden when a value, an error or the completion arrives.
        getView().showProgress();
        mTestDataManager.getData();
    }

    private void handleTest(Notification<PoetryDetailDto> event) {
        // Both branches hide progress; only an onNext notification carries a value, which goes to
        // testRxJava.
        if (event.isOnNext()) {
            getView().hideProgress();
            getView().testRxJava(event.getValue());
        } else {
            getView().hideProgress();
            // an onComplete notification carries no error
            Throwable error = event.getError();
            Log.e("david", "handleTest -------------" + event.isOnNext() + event.isOnError() + event.isOnComplete() + (error != null ? error.getMessage() : null));
        }

    }

}
