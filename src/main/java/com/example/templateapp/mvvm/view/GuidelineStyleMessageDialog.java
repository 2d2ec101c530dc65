/*
 * Shows a MessageDialog variant that inflates the guideline-style layout and moves its window
 * vertically. All text, button and styling setup is still done by MessageDialog from the same
 * DialogBuilder arguments.
 */
package com.example.templateapp.mvvm.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.example.templateapp.R;

public class GuidelineStyleMessageDialog extends MessageDialog {
    private static final String TAG = "GuidelineStyleMessageDialog";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_message_guideline_style, container, false);
        // MessageDialog configures these bound views in onViewCreated, so this layout must contain
        // every view id that class binds.
        mButterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();
        // getDimension returns pixels as a float, which is truncated and then negated for the
        // window's y offset, e.g. 16.5 px gives -16.
        wmlp.y = ((int) getContext().getResources().getDimension(R.dimen.space_medium)) * -1;
        getDialog().getWindow().setAttributes(wmlp);
    }

    /**
     * Static, so this hides MessageDialog.show rather than overriding it. Only a call through this
     * class creates this layout and tags it with this class's TAG.
     */
    public static GuidelineStyleMessageDialog show(DialogBuilder builder, Fragment caller, FragmentManager fragmentmanager) {
        GuidelineStyleMessageDialog messageDialog = new GuidelineStyleMessageDialog();
        messageDialog.setArguments(initArguments(builder));
        if (caller != null) {
            messageDialog.setTargetFragment(caller, TARGET_FRAGMENT_ID);
        }
        messageDialog.show(fragmentmanager, TAG);
        return messageDialog;
    }

}
