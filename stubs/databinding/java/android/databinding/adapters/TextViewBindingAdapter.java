/*
 * Stand-in for the data binding adapters library's TextViewBindingAdapter, which no registry
 * serves; written for this project with the member that its code calls.
 */
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless it reads the same already, so a rebind does not reset the cursor or
     * selection of an unchanged view.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (TextUtils.isEmpty(text) ? TextUtils.isEmpty(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
