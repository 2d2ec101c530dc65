package com.example.templateapp.testmvp.interfaces;

/**
 * Both lookups take the same author name as their search key.
 */
public interface IWatchPresenter {

    void getAuthor(String authorName);

    void getPoetry(String authorName);

}
