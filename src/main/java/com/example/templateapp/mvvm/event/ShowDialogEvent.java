/*
 * Event a ViewModel publishes to ask the screen for a dialog; it carries the dialog builder and a
 * style that the dialog service switches on.
 */
package com.example.templateapp.mvvm.event;

import com.example.templateapp.mvvm.view.MessageDialog;

/**
 * Send event declare to show dialog from ViewModel.
 */

public class ShowDialogEvent extends UiEvent {
    /**
     * Each constant selects a different dialog class in DialogServiceApp.
     */
    public enum Style{
        NORMAL,
        GUIDELINE,
        GENERALGUIDELINE
    }
    MessageDialog.DialogBuilder mDialogBuilder;
    /**
     * Stays NORMAL when the one-argument constructor is used.
     */
    private Style mStyle = Style.NORMAL;

    public ShowDialogEvent(MessageDialog.DialogBuilder builder) {
        mDialogBuilder = builder;
    }
    public ShowDialogEvent(MessageDialog.DialogBuilder builder, Style style) {
        this(builder);
        mStyle = style;
    }
    public MessageDialog.DialogBuilder getDialogBuilder() {
        return mDialogBuilder;
    }
    public Style getStyle(){
        return mStyle;
    }

}
