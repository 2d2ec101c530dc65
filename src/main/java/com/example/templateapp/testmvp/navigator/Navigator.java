package com.example.templateapp.testmvp.navigator;

import android.support.v4.app.FragmentTransaction;

import com.example.templateapp.testmvp.fragment.TangShiFragment;

import javax.inject.Inject;

public class Navigator {

    @Inject
    public Navigator() {
    }

    // Hides the TangShi fragment in the given transaction if it exists
    public static void hideAllFragment(FragmentTransaction transaction){
        // The result may be null, and the check below skips the hide in that case.
        TangShiFragment fragment = TangShiFragment.getInstance(null);
        if (fragment != null){
            transaction.hide(fragment);
        }
    }
}
