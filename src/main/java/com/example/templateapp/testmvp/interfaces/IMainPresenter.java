/*
 * Presenter contract with one no-argument method, testPresenter, and no other members.
 */
package com.example.templateapp.testmvp.interfaces;

public interface IMainPresenter {

    void testPresenter();
}
