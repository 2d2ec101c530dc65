/*
 * Presenter contract with two no-argument load requests, getData and getSonCiData.
 */
package com.example.templateapp.testmvp.interfaces;

public interface ITangshanPresenter {

    void getData();

    void getSonCiData();

}
