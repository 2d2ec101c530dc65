/*
 * Holds a mutable list of PoetryDetailDto objects, and the getter returns the stored list itself
 * rather than a copy.
 */
package com.example.templateapp.mvp.Dto;

import java.util.ArrayList;

public class PoetryList {
    /**
     * This empty list is replaced by whatever the constructor receives.
     */
    ArrayList<PoetryDetailDto> mPoetryDetailDtos = new ArrayList<>();

    public PoetryList(ArrayList<PoetryDetailDto> mPoetryDetailDtos) {
        this.mPoetryDetailDtos = mPoetryDetailDtos;
    }

    public ArrayList<PoetryDetailDto> getPoetryDetailDtos() {
        return mPoetryDetailDtos;
    }

    public void setPoetryDetailDtos(ArrayList<PoetryDetailDto> mPoetryDetailDtos) {
        this.mPoetryDetailDtos = mPoetryDetailDtos;
    }
}
