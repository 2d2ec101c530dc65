/*
 * Singleton-scoped dialog service. It picks the dialog class from the event's style and shows it
 * through that class's static show method, passing along the fragment manager and the target
 * fragment.
 */
package com.example.templateapp.mvvm.tools;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.templateapp.mvvm.event.ShowDialogEvent;
import com.example.templateapp.mvvm.view.GeneralGuidelineStyleMessageDialog;
import com.example.templateapp.mvvm.view.GuidelineStyleMessageDialog;
import com.example.templateapp.mvvm.view.MessageDialog;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The MessageDialog manager. It shows the dialog matching the event's style when the event comes from ViewModel.
 */

@Singleton
public class DialogServiceApp extends DialogService {

    /**
     * Empty constructor marked for injection so Dagger can build the service.
     */
    @Inject public DialogServiceApp(){

    }

    @Override
    public void handleDialogEvent(ShowDialogEvent event, FragmentManager fragmentManager,Fragment targetFragment) {
        // A null style throws NullPointerException in this switch. GENERALGUIDELINE requires the
        // event's builder to be a GeneralDialogBuilder, or the cast below throws
        // ClassCastException.
        switch (event.getStyle()) {
            case NORMAL:
                MessageDialog.show(event.getDialogBuilder(), targetFragment, fragmentManager);
                break;
            case GUIDELINE:
                GuidelineStyleMessageDialog.show(event.getDialogBuilder(), targetFragment, fragmentManager);
                break;
            case GENERALGUIDELINE:
                GeneralGuidelineStyleMessageDialog.show((GeneralGuidelineStyleMessageDialog.GeneralDialogBuilder)event.getDialogBuilder(), targetFragment, fragmentManager);
                break;
        }

    }
}
