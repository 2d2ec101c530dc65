/*
 * View contract extending BaseMvpView that takes a keyword request, receives PoetryDetailDto
 * lists, and shows error messages as text.
 */
package com.example.templateapp.testmvp.interfaces;

import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;

import java.util.ArrayList;

public interface ISouView extends BaseMvpView{

    void getSouData(String keyword);

    void updateSouView(ArrayList<PoetryDetailDto> poetries);

    void showError(String message);
}
