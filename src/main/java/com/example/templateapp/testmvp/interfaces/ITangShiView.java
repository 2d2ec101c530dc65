/*
 * View contract extending BaseMvpView with two load requests, getData and getSongCiData, one
 * PoetryDetailDto list update, and a text error display.
 */
package com.example.templateapp.testmvp.interfaces;

import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;

import java.util.ArrayList;

public interface ITangShiView extends BaseMvpView {

    void getData();

    void updateView(ArrayList<PoetryDetailDto> poetries);

    void getSongCiData();

    void showError(String message);
}
