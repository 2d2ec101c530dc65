/*
 * Builds a configurable message dialog fragment. A DialogBuilder collects text, icon, button,
 * style and spacing options, initArguments copies them into the fragment's argument Bundle, and
 * onViewCreated reads them back to configure the bound views. Plain int options treat 0 as unset
 * and Integer options treat null as unset, so absent values keep the layout's defaults. Button
 * clicks dismiss the dialog and report the dialog id and the button to a listener found on the
 * target fragment or, failing that, the host activity.
 */
package com.example.templateapp.mvvm.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.templateapp.R;
import com.example.templateapp.mvvm.interfaces.OnDialogButtonClickListener;

public class MessageDialog extends BaseDialog {

    private static final String TAG = "MessageDialog";
    public static final String ID_KEY = "id_key";
    public static final String MESSAGE_KEY = "message_key";
    public static final String MESSAGE_GRAY_ID_KEY = "message_gray_id_key";
    private static final String IS_CANCELABLE = "is_cancelable";
    private static final String IMG_ICON = "img_icon";
    public static final String BUTTON_POS_KEY = "pos_button_key";
    public static final String BUTTON_NEGATIVE_KEY = "negative_button_key";
    public static final String MESSAGE_ID_KEY = "message_id_key";
    public static final String POSITIVE_BUTTON_TEXT_COLOR = "positive_button_text_color";
    public static final String NEGATIVE_BUTTON_TEXT_COLOR = "NEGATIVE_BUTTON_TEXT_COLOR";
    /**
     * Caller-chosen id echoed back in every click callback so one listener can tell several
     * dialogs apart; 0 when the builder's no-argument constructor was used.
     */
    private int mDialogId;
    private boolean isCancelable;
    @DrawableRes
    int mIconRes;
    private String mMessageRes;
    private int mButtonPosText;
    private int mButtonNegativeText;
    private static final String TITLE_STYLE = "title_style";
    private static final String SUBTITLE_STYLE = "subtitle_style";
    private static final String DISABLE_HTML = "DISABLE_HTML";
    private static final String TITLE_LINESPACINGEXTRA = "TITLE_LINESPACINGEXTRA";
    private static final String SUBTITLE_LINESPACINGEXTRA = "SUBTITLE_LINESPACINGEXTRA";
    private static final String TEXT_GRAVITY = "TEXT_GRAVITY";
    private static final String TITLE_SUBTITLE_SPACING = "TITLE_SUBTITLE_SPACING";
    private static final String TITLE_BOTTOM_MARGIN = "TITLE_BOTTOM_MARGIN";
    private static final String TITLE_TOP_MARGIN = "TITLE_TOP_MARGIN";
    private static final String BUTTON_LINEARLAYOUT_ORIENTATION = "BUTTON_LINEARLAYOUT_ORIENTATION";

    @BindView(R.id.view_btn_separator)
    View vViewBtnSeparator;
    @BindView(R.id.txt_message_dialog)
    TextView vTitle;

    private Integer mTitleStyle;
    private Integer mSubtitleStyle;
    @BindView(R.id.btn_positive)
    Button vBtnPositive;
    @BindView(R.id.btn_negative)
    Button vBtnNegative;
    @BindView(R.id.img_icon)
    ImageView vImgIcon;
    @ColorRes
    int mPositiveBtnTextColor;
    @ColorRes
    int mNegativeBtnTextColor;

    private boolean mDisabledHtml;
    @DimenRes
    private Integer mTitleLineSpacingExtra;
    @DimenRes
    private Integer mSubtitleLineSpacingExtra;
    private int mTextGravity;
    @DimenRes
    private Integer mTitleSubtitleSpacing;
    @DimenRes
    private Integer mTitleBottomMargin;
    @DimenRes
    private Integer mTitleTopMargin;
    private int mButtonsOrientationMode;

    @BindView(R.id.txt_message_dialog_gray)
    TextView vSubtitle;

    /**
     * Resolved once per view creation by initOnClickListeners; stays null when neither the target
     * fragment nor the activity implements the interface, and then clicks only log a warning.
     */
    protected OnDialogButtonClickListener mOnMessageDialogButtonClickListener;

    @BindView(R.id.layout_buttons)
    LinearLayout ll_btns;

    /**
     * Request code passed to setTargetFragment by show; subclasses reuse it in their own show
     * methods.
     */
    protected static int TARGET_FRAGMENT_ID = 69;


    /**
     * Arguments go into a Bundle rather than fields so they are restored when the framework
     * recreates the fragment. A null caller leaves no target fragment, and the listener then falls
     * back to the activity.
     */
    public static MessageDialog show(DialogBuilder builder, Fragment caller, FragmentManager fragmentmanager) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.setArguments(initArguments(builder));
        if (caller != null) {
            messageDialog.setTargetFragment(caller, TARGET_FRAGMENT_ID);
        }
        messageDialog.show(fragmentmanager, TAG);
        return messageDialog;
    }

    /**
     * Integer options are stored with putSerializable so a null can survive the Bundle and mean
     * "not set", while the int options use 0 for that. The orientation is an int stored boxed
     * through putSerializable, and setButtonsOrientationMode reads the same key back with getInt.
     */
    protected static Bundle initArguments(DialogBuilder builder) {
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_KEY, builder.mMessage);
        bundle.putInt(MESSAGE_GRAY_ID_KEY, builder.mMessageGrayId);
        bundle.putInt(ID_KEY, builder.mDialogId);
        bundle.putInt(IMG_ICON, builder.mImgIcon);
        bundle.putBoolean(IS_CANCELABLE, builder.mIsCancelable);
        bundle.putInt(BUTTON_POS_KEY, builder.mPossitiveButtonText);
        bundle.putInt(BUTTON_NEGATIVE_KEY, builder.mNegativeButtonText);
        bundle.putInt(NEGATIVE_BUTTON_TEXT_COLOR, builder.mNegativeBtnTextColor);
        bundle.putInt(POSITIVE_BUTTON_TEXT_COLOR, builder.mPositiveBtnTextColor);
        bundle.putInt(MESSAGE_ID_KEY, builder.mMessageId);
        bundle.putSerializable(TITLE_STYLE, builder.mTitleStyle);
        bundle.putSerializable(SUBTITLE_STYLE, builder.mSubTitleStyle);
        bundle.putBoolean(DISABLE_HTML, builder.mDisabledHtml);
        bundle.putSerializable(TITLE_LINESPACINGEXTRA, builder.mTitleLineSpacingExtra);
        bundle.putSerializable(SUBTITLE_LINESPACINGEXTRA, builder.mSubtitleLineSpacingExtra);
        bundle.putInt(TEXT_GRAVITY, builder.mTextGravity);
        bundle.putSerializable(TITLE_SUBTITLE_SPACING, builder.mTitleSubtitleSpacing);
        bundle.putSerializable(TITLE_BOTTOM_MARGIN, builder.mTitleBottomMargin);
        bundle.putSerializable(TITLE_TOP_MARGIN, builder.mTitleTopMargin);
        bundle.putSerializable(BUTTON_LINEARLAYOUT_ORIENTATION, builder.mButtonsOrientationMode);
        return bundle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is resolved before the layout is configured, and neither step depends on
        // the other's result.
        initOnClickListeners();
        initDialogLayout();
    }

    private void initOnClickListeners() {
        // The target fragment takes precedence over the activity, so a fragment caller receives
        // the callback even when its activity also implements the interface.
        if (getTargetFragment() instanceof OnDialogButtonClickListener) {
            mOnMessageDialogButtonClickListener = (OnDialogButtonClickListener) getTargetFragment();
        } else if (getActivity() instanceof OnDialogButtonClickListener) {
            mOnMessageDialogButtonClickListener = (OnDialogButtonClickListener) getActivity();
        } else {
            Log.w(TAG, "Caller should implement " + OnDialogButtonClickListener.class.getSimpleName());
        }
    }

    private void initDialogLayout() {
        // Without arguments every setter is skipped and the dialog shows the inflated layout
        // unchanged.
        if (getArguments() != null) {
            setDialogId();
            //Cancelable
            setCancelable();
            //image
            setImgIcon();
            // Must run before setTextMessage and setTextMessageGray, which read mDisabledHtml to
            // choose between plain text and Html.fromHtml.
            setHtmlDisabled();
            //title
            setTextMessage();
            //subtitle
            setTextMessageGray();
            //button positiv
            setPositiveBtnText();
            //button negativ
            setNegativeBtnText();
            // Colors apply on top of any text set above; a 0 color resource leaves the layout's
            // color.
            setPositiveBtnTextColor();
            setNegativeBtnTextColor();
            setTitleStyle();
            setSubTitleStyle();
            setTitleLineSpacingExtra();
            setSubtitleLineSpacingExtra();
            setTextGravity();
            // The margin setters each rewrite one side and copy the other three from the current
            // params, so setTitleBottomMargin and setTitleTopMargin can both apply to the title
            // without overwriting each other.
            setTitleSubtitleSpacing();
            setTitleBottomMargin();
            setTitleTopMargin();
            // Runs after setNegativeBtnText; it replaces the separator's layout params but not its
            // visibility, so a separator hidden there stays hidden.
            setButtonsOrientationMode();
        }

    }

    private void setTitleSubtitleSpacing() {
        mTitleSubtitleSpacing = ((Integer) getArguments().getSerializable(TITLE_SUBTITLE_SPACING));
        if (mTitleSubtitleSpacing != null) {
            // The float pixel size from getDimension is truncated, e.g. 12.7 px becomes a 12 px
            // top margin on the subtitle.
            int dimensionPixelSize = (int) getContext().getResources().getDimension(mTitleSubtitleSpacing);
            // The cast assumes the subtitle's parent is a LinearLayout; the params object is
            // changed in place and no new params are set.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vSubtitle.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, dimensionPixelSize, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    private void setSubtitleLineSpacingExtra() {
        mSubtitleLineSpacingExtra = ((Integer) getArguments().getSerializable(SUBTITLE_LINESPACINGEXTRA));
        if (mSubtitleLineSpacingExtra != null) {
            addLineSpacingExtra(vSubtitle, mSubtitleLineSpacingExtra);
        }
    }

    private void setTitleLineSpacingExtra() {
        mTitleLineSpacingExtra = ((Integer) getArguments().getSerializable(TITLE_LINESPACINGEXTRA));
        if (mTitleLineSpacingExtra != null) {
            addLineSpacingExtra(vTitle, mTitleLineSpacingExtra);
        }
    }

    private void setTitleBottomMargin() {
        mTitleBottomMargin = ((Integer) getArguments().getSerializable(TITLE_BOTTOM_MARGIN));
        if (mTitleBottomMargin != null) {
            int dimensionPixelSize = (int) getContext().getResources().getDimension(mTitleBottomMargin);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vTitle.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, dimensionPixelSize);
        }
    }

    private void setTitleTopMargin() {
        mTitleTopMargin = ((Integer) getArguments().getSerializable(TITLE_TOP_MARGIN));
        if (mTitleTopMargin != null) {
            int dimensionPixelSize = (int) getContext().getResources().getDimension(mTitleTopMargin);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vTitle.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, dimensionPixelSize, layoutParams.rightMargin, layoutParams.bottomMargin);
        }
    }

    private void addLineSpacingExtra(TextView textView, @DimenRes int dimensionlineSpace) {
        // A multiplier of 1.0 keeps the normal line height, so only the pixel value of the
        // dimension is added between lines.
        textView.setLineSpacing(getContext().getResources().getDimension(dimensionlineSpace), 1.0f);
    }

    private void setDialogId() {
        mDialogId = getArguments().getInt(ID_KEY);
    }

    private void setCancelable() {
        // Overload of the framework's setCancelable(boolean), which it calls. False when the key
        // is absent, but initArguments always writes it.
        isCancelable = getArguments().getBoolean(IS_CANCELABLE, false);
        setCancelable(isCancelable);
    }

    private void setHtmlDisabled(){
        mDisabledHtml = getArguments().getBoolean(DISABLE_HTML, false);
    }

    private void setImgIcon() {
        mIconRes = getArguments().getInt(IMG_ICON);
        // 0 means no icon was given, and the ImageView is removed from layout instead of showing
        // an empty image.
        if (mIconRes != 0) {
            vImgIcon.setImageResource(mIconRes);
        } else {
            vImgIcon.setVisibility(View.GONE);
        }
    }

    private void setTextMessage() {
        int messageId = getArguments().getInt(MESSAGE_ID_KEY);
        // A string resource id wins over a raw string when both were set on the builder. Unless
        // HTML is disabled, markup is parsed, e.g. "<b>Hi</b>" renders "Hi" in bold; with it
        // disabled the tags show literally.
        if (messageId != 0) {
            if (mDisabledHtml)
                vTitle.setText(vTitle.getContext().getString(messageId));
            else
                vTitle.setText(Html.fromHtml(vTitle.getContext().getString(messageId)));
        } else {
            mMessageRes = getArguments().getString(MESSAGE_KEY);
            // A null or empty raw string with no resource id hides the title entirely.
            if (mMessageRes == null || mMessageRes.isEmpty()) {
                vTitle.setVisibility(View.GONE);
            } else {
                if (mDisabledHtml)
                    vTitle.setText(mMessageRes);
                else
                    vTitle.setText(Html.fromHtml(mMessageRes));
            }
        }
    }

    private void setTextMessageGray() {
        // The subtitle is taken only from a string resource id; there is no raw-string form. It is
        // made visible explicitly, so a layout that hides it by default still shows it.
        int messageGrayId = getArguments().getInt(MESSAGE_GRAY_ID_KEY);
        if (messageGrayId != 0) {
            vSubtitle.setVisibility(View.VISIBLE);
            if (mDisabledHtml)
                vSubtitle.setText(vSubtitle.getContext().getString(messageGrayId));
            else
                vSubtitle.setText(Html.fromHtml(vSubtitle.getContext().getString(messageGrayId)));
        } else {
            vSubtitle.setVisibility(View.GONE);
        }
    }

    private void setPositiveBtnText() {
        mButtonPosText = getArguments().getInt(BUTTON_POS_KEY);
        // 0 keeps the layout's text.
        if (mButtonPosText != 0) {
            vBtnPositive.setText(mButtonPosText);
        }
    }

    private void setNegativeBtnText() {
        mButtonNegativeText = getArguments().getInt(BUTTON_NEGATIVE_KEY);
        // 0 turns the dialog into a single-button dialog: the separator between the buttons is
        // hidden along with the negative button.
        if (mButtonNegativeText != 0) {
            vBtnNegative.setVisibility(View.VISIBLE);
            vBtnNegative.setText(mButtonNegativeText);
        } else {
            vViewBtnSeparator.setVisibility(View.GONE);
            vBtnNegative.setVisibility(View.GONE);
        }
    }

    private void setPositiveBtnTextColor() {
        mPositiveBtnTextColor = getArguments().getInt(POSITIVE_BUTTON_TEXT_COLOR);
        if (mPositiveBtnTextColor != 0) {
            // The value is a color resource id resolved through getResources().getColor, not a
            // color value.
            vBtnPositive.setTextColor(getResources().getColor(mPositiveBtnTextColor));
        }
    }

    private void setNegativeBtnTextColor() {
        mNegativeBtnTextColor = getArguments().getInt(NEGATIVE_BUTTON_TEXT_COLOR);
        if (mNegativeBtnTextColor != 0) {
            vBtnNegative.setTextColor(getResources().getColor(mNegativeBtnTextColor));
        }
    }

    private void setTitleStyle() {
        mTitleStyle = (Integer) getArguments().getSerializable(TITLE_STYLE);
        if (mTitleStyle != null) {
            // A null style leaves the layout's text appearance; otherwise setTextAppearance
            // applies the style resource to the title.
            vTitle.setTextAppearance(vTitle.getContext(), mTitleStyle);
        }
    }

    private void setSubTitleStyle() {
        mSubtitleStyle = (Integer) getArguments().getSerializable(SUBTITLE_STYLE);
        if (mSubtitleStyle != null) {
            vSubtitle.setTextAppearance(vSubtitle.getContext(), mSubtitleStyle);
        }
    }

    private void setTextGravity() {
        mTextGravity = getArguments().getInt(TEXT_GRAVITY);
        // Because 0 means unset, Gravity.NO_GRAVITY, which is 0, cannot be requested here. The
        // same gravity applies to both title and subtitle.
        if (mTextGravity != 0) {
            vTitle.setGravity(mTextGravity);
            vSubtitle.setGravity(mTextGravity);
        }
    }

    private void setButtonsOrientationMode() {
        mButtonsOrientationMode = getArguments().getInt(BUTTON_LINEARLAYOUT_ORIENTATION);
        // Only LinearLayout.HORIZONTAL (0) and LinearLayout.VERTICAL (1) are applied; any other
        // value keeps the layout's orientation. The builder defaults to HORIZONTAL, so
        // builder-made arguments always reach setOrientation.
        if (mButtonsOrientationMode == ll_btns.VERTICAL || mButtonsOrientationMode == ll_btns.HORIZONTAL) {
            ll_btns.setOrientation(mButtonsOrientationMode);

            // When stacked, each button becomes full width with a fixed space_xxlarge height and
            // no weight, and the separator becomes a full-width line space_xxsmall tall. These new
            // params replace any margins or weights from the layout.
            if (mButtonsOrientationMode == ll_btns.VERTICAL) {
                int dimensionPixelSize = (int) getContext().getResources().getDimension(R.dimen.space_xxlarge);
                vBtnPositive.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize, 0)
                );
                vBtnNegative.setLayoutParams(
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize, 0)
                );

                vViewBtnSeparator.setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getContext().getResources().getDimension(R.dimen.space_xxsmall), 0)
                );

            }
        }
    }


    @OnClick(R.id.btn_positive)
    public void onPositiveBtnViewClicked() {
        // The dialog is dismissed before the listener runs. The allowing-state-loss variant avoids
        // an exception when the host's state has already been saved.
        dismissAllowingStateLoss();
        if (mOnMessageDialogButtonClickListener != null) {
            // Dialog.BUTTON_POSITIVE tells the listener which button was pressed, alongside the
            // dialog id.
            mOnMessageDialogButtonClickListener.onMessageDialogBtnClick(mDialogId, Dialog.BUTTON_POSITIVE);
        } else {
            Log.w(TAG, "There is no listener, fragment/activity parent should implement: " + OnDialogButtonClickListener.class.getSimpleName());
        }
    }


    @OnClick(R.id.btn_negative)
    public void onNegativeBtnClicked() {
        dismissAllowingStateLoss();
        if (mOnMessageDialogButtonClickListener != null) {
            // Mirrors the positive handler but reports Dialog.BUTTON_NEGATIVE.
            mOnMessageDialogButtonClickListener.onMessageDialogBtnClick(mDialogId, Dialog.BUTTON_NEGATIVE);
        } else {
            Log.w(TAG, "There is no listener, fragment/activity parent should implement: " + OnDialogButtonClickListener.class.getSimpleName());
        }
    }

    /**
     * Fluent option holder passed to show. Every field starts unset (0, false or null) except the
     * button orientation, and each setter returns the builder for chaining.
     */
    public static class DialogBuilder {
        private int mDialogId;
        //Message
        private String mMessage;
        /**
         * Subtitle text as a string resource id; 0 leaves the subtitle hidden.
         */
        private int mMessageGrayId;
        //Image
        private int mImgIcon;
        //Button
        private int mPossitiveButtonText;
        /**
         * 0 hides the negative button and the separator.
         */
        private int mNegativeButtonText;
        //Messages id
        private int mMessageId;
        //Is cancelable
        private boolean mIsCancelable;
        //Style for title, subtitle
        private Integer mTitleStyle;
        /**
         * Style resource ids stay boxed so null means "not set", unlike the int options.
         */
        private Integer mSubTitleStyle;
        //Disable html
        private boolean mDisabledHtml;

        //line space
        @DimenRes
        private Integer mSubtitleLineSpacingExtra;
        /**
         * Color resource ids; 0 keeps the layout's button text colors.
         */
        private int mPositiveBtnTextColor;
        private int mNegativeBtnTextColor;
        @DimenRes
        private Integer mTitleLineSpacingExtra;

        /**
         * Gravity flags applied to both title and subtitle; 0 is ignored.
         */
        private int mTextGravity;
        @DimenRes
        private Integer mTitleSubtitleSpacing;
        @DimenRes
        private Integer mTitleBottomMargin;
        @DimenRes
        private Integer mTitleTopMargin;
        /**
         * Defaults to HORIZONTAL, so the button row is always given an explicit orientation unless
         * an unrecognized value is passed.
         */
        private int mButtonsOrientationMode = LinearLayout.HORIZONTAL;


        public DialogBuilder() {
        }

        /**
         * The id set here is returned with every button click so the listener knows which dialog
         * was answered.
         */
        public DialogBuilder(int dialogId) {
            this.mDialogId = dialogId;
        }

        /**
         * If message(int) is also called, the resource id is shown instead of this string.
         */
        public DialogBuilder message(String message) {
            mMessage = message;
            return this;
        }

        public DialogBuilder message(@StringRes int messageId) {
            mMessageId = messageId;
            return this;
        }

        public DialogBuilder messageGray(@StringRes int messageGrayId) {
            mMessageGrayId = messageGrayId;
            return this;
        }

        public DialogBuilder icon(@DrawableRes int imgIcon) {
            mImgIcon = imgIcon;
            return this;
        }

        public DialogBuilder positiveButtonText(@StringRes int buttonText) {
            mPossitiveButtonText = buttonText;
            return this;
        }

        public DialogBuilder negativeButtonText(@StringRes int buttonText) {
            mNegativeButtonText = buttonText;
            return this;
        }

        public DialogBuilder cancelable(boolean cancelable) {
            mIsCancelable = cancelable;
            return this;
        }

        public DialogBuilder positiveButtonTextColor(@ColorRes int positiveBtnTextColor) {
            mPositiveBtnTextColor = positiveBtnTextColor;
            return this;
        }

        public DialogBuilder negativeButtonTextColor(@ColorRes int negativeBtnTextColor) {
            mNegativeBtnTextColor = negativeBtnTextColor;
            return this;
        }

        public DialogBuilder titleStyle(Integer style) {
            mTitleStyle = style;
            return this;
        }

        public DialogBuilder subTitleStyle(Integer style) {
            mSubTitleStyle = style;
            return this;
        }

        public DialogBuilder titleLineSpacingExtra(@DimenRes int dimensionlineSpace) {
            mTitleLineSpacingExtra = dimensionlineSpace;
            return this;
        }

        public DialogBuilder subtitleLineSpacingExtra(@DimenRes int dimensionlineSpace) {
            mSubtitleLineSpacingExtra = dimensionlineSpace;
            return this;
        }

        public DialogBuilder disableHtml(boolean disableHtml) {
            mDisabledHtml = disableHtml;
            return this;
        }

        /**
         * Despite the name, this is a builder setter that returns the builder, not a view setter.
         */
        public DialogBuilder setTextGravity(int gravity) {
            mTextGravity = gravity;
            return this;
        }

        @DimenRes
        public Integer getTitleSubtitleSpacing() {
            return mTitleSubtitleSpacing;
        }

        /**
         * Takes a dimension resource id; null, the default, leaves the subtitle's top margin from
         * the layout.
         */
        public DialogBuilder titleSubtitleSpacing(@DimenRes Integer Spacing) {
            mTitleSubtitleSpacing = Spacing;
            return this;
        }

        public DialogBuilder titleBottomMargin(@DimenRes Integer Spacing) {
            mTitleBottomMargin = Spacing;
            return this;
        }

        public DialogBuilder titleTopMargin(@DimenRes Integer Spacing) {
            mTitleTopMargin = Spacing;
            return this;
        }

        /**
         * Expected to be LinearLayout.HORIZONTAL or LinearLayout.VERTICAL; other values are
         * ignored when the dialog is laid out.
         */
        public DialogBuilder buttonsOrientationMode(int orientation) {
            mButtonsOrientationMode = orientation;
            return this;
        }

    }
}
