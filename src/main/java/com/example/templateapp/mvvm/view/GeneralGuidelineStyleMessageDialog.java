/*
 * Message dialog that inserts a caller-chosen layout below the message text. show stores the
 * builder's fields plus the layout id in the arguments, and onCreateView inflates that layout into
 * the dialog's RelativeLayout root. After the first layout pass has placed the message view, a
 * one-shot global layout listener gives the inserted layout a top margin equal to the message's
 * bottom edge. The window is offset vertically by minus the space_medium dimension.
 */
package com.example.templateapp.mvvm.view;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.templateapp.R;

/**
 * A Message dialog which adds a general layout below the message.
 */

public class GeneralGuidelineStyleMessageDialog extends MessageDialog {
    /**
     * Every dialog of this class is added under this same fragment tag.
     */
    private static final String TAG = "GeneralGuidelineSylteMessageDialog";

    /**
     * Render a general layout Id and insert it into the dialog view
     */
    public static final String LAYOUT_ID = "LAYOUT_ID";
    View generalLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_message_general_guideline_style, container, false);
        // Assigned here because BaseDialog.onDestroyView unbinds it and this method does not call
        // the inherited onCreateView.
        mButterKnifeUnbinder = ButterKnife.bind(this, contentView);

        // Add general layout if there is data in arguments
        if (getArguments() != null) {
            // show always sets arguments, so this branch normally runs. If generalLayoutId was
            // never called, the stored id is 0, and inflating id 0 throws.
            int layoutId = getArguments().getInt(LAYOUT_ID);
            // Inflated with no parent, so the root's XML layout params are dropped; setContent
            // assigns new ones after layout.
            generalLayout = LayoutInflater.from(getContext()).inflate(layoutId, null);
            // The dialog layout's root view must be a RelativeLayout for this cast to succeed.
            RelativeLayout viewContainer = (RelativeLayout) contentView;
            viewContainer.addView(generalLayout);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The cast binds before the multiplication, so 16.5 px truncates to 16 and becomes -16.
        // Since it runs after super.onViewCreated, it replaces any y set there.
        params.y = (int)getContext().getResources().getDimension(R.dimen.space_medium)*-1;  //x and y are int
        getDialog().getWindow().setAttributes(params);
        setContent(view);
    }

    /**
     * Narrows the return type of the inherited setters so chains can end in generalLayoutId.
     * positiveButtonTextColor and negativeButtonTextColor still return DialogBuilder, so calling
     * generalLayoutId after them needs a cast, although the object is the same builder.
     */
    public static class GeneralDialogBuilder extends MessageDialog.DialogBuilder {
        /**
         * Stays 0 unless generalLayoutId is called.
         */
        int mLayoutId;

        public GeneralDialogBuilder(int dialogID) {
            super(dialogID);
        }

        @Override
        public GeneralDialogBuilder message(@StringRes int messageResId) {
            super.message(messageResId);
            return this;
        }

        @Override
        public GeneralDialogBuilder positiveButtonText(@StringRes int positiveButtonResId) {
            super.positiveButtonText(positiveButtonResId);
            return this;
        }

        @Override
        public GeneralDialogBuilder negativeButtonText(@StringRes int negativeButtonResId) {
            super.negativeButtonText(negativeButtonResId);
            return this;
        }

        public GeneralDialogBuilder generalLayoutId(@LayoutRes int layoutId){
            mLayoutId = layoutId;
            return this;
        }

        @Override
        public DialogBuilder positiveButtonTextColor(@ColorRes int colorResId) {
            super.positiveButtonTextColor(colorResId);
            return this;
        }

        @Override
        public DialogBuilder negativeButtonTextColor(@ColorRes int colorResId) {
            super.negativeButtonTextColor(colorResId);
            return this;
        }
    }

    /**
     * Hides rather than overrides the static MessageDialog version: it takes that method's Bundle
     * and adds the layout id under LAYOUT_ID.
     */
    protected static Bundle initArguments(GeneralDialogBuilder builder) {
        Bundle arguments = MessageDialog.initArguments(builder);
        arguments.putInt(LAYOUT_ID, builder.mLayoutId);
        return arguments;
    }

    private void setContent(View rootView){
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so it runs only for the first layout pass, and the requestLayout
                // below does not trigger it again.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getArguments() != null) {
                    TextView title=rootView.findViewById(R.id.txt_message_dialog);
                    // Place the general layout right below the message
                    int space=title.getBottom();
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    relativeParams.topMargin = space;
                    generalLayout.setLayoutParams(relativeParams);
                    rootView.requestLayout();
                }
            }
        });
    }

    public static GeneralGuidelineStyleMessageDialog show(GeneralDialogBuilder dialogBuilder, Fragment targetFragment, FragmentManager fragmentManager) {
        GeneralGuidelineStyleMessageDialog dialog = new GeneralGuidelineStyleMessageDialog();
        dialog.setArguments(initArguments(dialogBuilder));

        if(targetFragment != null) {
            // The target is set only when a fragment is given; BaseActivity passes null.
            dialog.setTargetFragment(targetFragment, TARGET_FRAGMENT_ID);
        }
        dialog.show(fragmentManager, TAG);

        return dialog;
    }
}
