package com.example.templateapp.mvp.ui.interfaces;

import com.example.templateapp.mvp.Dto.PoetryDetailDto;

/**
 * Interface that represents a View that will use to load data.
 *
 * All methods signature are per Android Component.
 * For example:
 *
 * When the View needs the context or needs to start an Activity or launch an intent, should add those method signatures in this file.
 * When the View needs to show a Toast or a Dialog, we should add those method signatures in this file.
 * All those methods implementations will reside in Activity/Fragment/View since the Activity/Fragment/View will implement this View.
 *
 */
public interface IMainView extends BaseMvpView {
    /**
     * Methods the implementing Activity, Fragment or View must provide so callers never touch
     * Android components directly.
     */
    public void showProgress();

    public void hideProgress();

    public void testRxJava(PoetryDetailDto detailDto);
    public void test();
}
