/*
 * Data-binding model with one bindable name property.
 */
package com.example.templateapp.testmvvm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.example.templateapp.BR;

/**
 * Observable test data; setName tells bound views that BR.name changed.
 */
public class TestData extends BaseObservable {

    private String mName;

    public TestData(String name) {
        mName = name;
    }

    @Bindable
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
        // The change is fired after the assignment, so a bound view that calls getName in response
        // reads the new value.
        notifyPropertyChanged(BR.name);
    }
}
