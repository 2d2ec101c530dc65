package com.example.templateapp.mvp.presenter;

import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;

/**
 * Base interface that represents MVP presenter layer.
 */
public interface Presenter <T extends BaseMvpView> {

    /**
     * BaseMvpActivity calls this from onCreate and detachView from onDestroy.
     */
    void attachView(T mvpView);

    void detachView();

}
