/*
 * View contract extending BaseMvpView with two request-and-update pairs, getAuthor with
 * updateViewAuthor taking AuthorDto lists and getPoetry with updateViewPoetry taking
 * PoetryDetailDto lists, plus showError for either.
 */
package com.example.templateapp.testmvp.interfaces;

import com.example.templateapp.mvp.Dto.AuthorDto;
import com.example.templateapp.mvp.Dto.PoetryDetailDto;
import com.example.templateapp.mvp.ui.interfaces.BaseMvpView;

import java.util.ArrayList;

public interface IWatchView extends BaseMvpView {

    void getAuthor(String authorName);

    void updateViewAuthor(ArrayList<AuthorDto> authors);

    void getPoetry(String poetryName);

    void updateViewPoetry(ArrayList<PoetryDetailDto> poetries);

    void showError(String message);
}
