package com.example.templateapp.mvvm.event;

import android.support.annotation.StringRes;

/**
 * Send event to show toast from ViewModel with Context
 */

public class ShowToastEvent extends UiEvent {
    /**
     * Holds a string resource id, not text. Only BaseFragment subscribes to this event and turns
     * it into a short Toast.
     */
    @StringRes
    private int messageResId;

    public ShowToastEvent(@StringRes int messageResId) {
        this.messageResId = messageResId;
    }
    @StringRes
    public int getMessageResId() {
        return messageResId;
    }
}
