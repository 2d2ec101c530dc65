/*
 * Callback for a message dialog button press, given the dialog's id and the button's resource id.
 */
package com.example.templateapp.mvvm.interfaces;

public interface OnDialogButtonClickListener {
    void onMessageDialogBtnClick(int dialogId, int buttonResId);
}
