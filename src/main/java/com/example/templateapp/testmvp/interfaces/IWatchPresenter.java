package com.example.templateapp.testmvp.interfaces;

/**
 * getAuthor searches by a poet's name and getPoetry by a poem's name.
 */
public interface IWatchPresenter {

    void getAuthor(String authorName);

    void getPoetry(String poetryName);

}
