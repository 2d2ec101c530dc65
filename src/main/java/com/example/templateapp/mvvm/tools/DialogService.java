/*
 * Base type for the object that turns a ShowDialogEvent into a dialog on the given
 * FragmentManager, optionally targeting a fragment.
 */
package com.example.templateapp.mvvm.tools;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.templateapp.mvvm.event.ShowDialogEvent;

/**
 * Abstract interface for dialog service.
 */

public abstract class DialogService {
    protected abstract void handleDialogEvent(ShowDialogEvent event, FragmentManager fragmentManager, Fragment targetFragment);
}
