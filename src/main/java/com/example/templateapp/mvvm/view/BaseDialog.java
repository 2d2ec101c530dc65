/*
 * Base dialog fragment that inflates a default layout with ButterKnife bindings and gives the
 * window a transparent background and a vertical offset of -200. It defers showing when the
 * FragmentManager has already saved its state.
 */
package com.example.templateapp.mvvm.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.templateapp.R;
import com.example.templateapp.mvvm.tools.DialogManager;

/**
 * Base dialog class for extending.
 * This class is to set the default style for all dialog.
 */
public class BaseDialog extends AppCompatDialogFragment {
    protected Unbinder mButterKnifeUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_base, container, false);
        mButterKnifeUnbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses that replace onCreateView must still assign mButterKnifeUnbinder, or this
        // call throws NullPointerException.
        mButterKnifeUnbinder.unbind();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set the background of the dialog
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.y = -200;  //x and y are int
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after onSaveInstanceState would commit a fragment transaction on a saved
        // manager, which the support library rejects with IllegalStateException. The dialog is
        // handed to DialogManager instead and shown on the next ON_RESUME of an owner that
        // DialogManager observes.
        if(!manager.isStateSaved()) {
            super.show(manager, tag);
        }
        else {
            DialogManager.get().push(this, manager, tag);
        }
    }
}
