/*
 * Centered alert dialog with an optional title, a message, and either a positive/negative button
 * pair or a single button, configured only through its Builder. Builder setters record text,
 * listeners and flags. create passes the builder to the private constructor, whose init inflates
 * the layout, fills the views, wires the clicks and sizes the window. Every default click handler
 * just dismisses the dialog.
 */
package com.jm.bzzmart.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;

/**
 * 默认的对话框
 */
public class DefaultDialog extends AlertDialog {

    private DefaultDialog(Context context, Builder builder) {
        super(context);
        init(context, builder);
    }

    /**
     * 初始化 Dialog
     */
    private void init(Context context, Builder builder) {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_normal_layout, null);
        // Both setView and the later setContentView receive the same inflated view.
        setView(mContentView);

        TextView mTitle = mContentView.findViewById(R.id.tv_dialog_title);
        TextView mMessage = mContentView.findViewById(R.id.tv_message);
        TextView mPositiveButton = mContentView.findViewById(R.id.tv_positive);
        TextView mNegativeButton = mContentView.findViewById(R.id.tv_negative);
        TextView mSingleButton = mContentView.findViewById(R.id.tv_know);

        //设置标题
        if (TextUtils.isEmpty(builder.title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            setText(mTitle, builder.title);
        }
        setText(mMessage, builder.message);


        // hasConfirm starts true, and only singleText or single clear it; the two-button row and
        // the single button are mutually exclusive.
        if (builder.hasConfirm) {
            setText(mPositiveButton, builder.positiveText);
            setText(mNegativeButton, builder.negativeText);
            // A supplied listener replaces the default dismiss, so it has to dismiss the dialog
            // itself if the dialog should close.
            if (builder.positiveListener == null) {
                mPositiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                mPositiveButton.setOnClickListener(builder.positiveListener);
            }

            if (builder.negativeListener == null) {
                mNegativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                mNegativeButton.setOnClickListener(builder.negativeListener);
            }
        } else {
            setText(mSingleButton, builder.singleText);
            // Hides the two-button row and shows the single button, which can only dismiss; the
            // builder has no hook for its click.
            mContentView.findViewById(R.id.ll_button).setVisibility(View.GONE);
            mSingleButton.setVisibility(View.VISIBLE);
            mSingleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        Window window = getWindow();
        // A transparent window background lets the layout's own background show as the dialog's
        // shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView);

        //设置Window尺寸
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        //设置Window属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Target width is 80% of the screen width; for example, 1080 px gives 864.
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);

        // When false, back presses do not close the dialog; the buttons still do.
        setCancelable(builder.cancelable);
    }

    /**
     * 根据文字是否为空来设置文字
     */
    private void setText(TextView view, String text) {
        // Null or empty text is skipped, so the view keeps whatever text its layout defines; this
        // is how buttons get their default labels when the builder sets none.
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * Dialog的Builder类
     */
    public static class Builder {

        private Context context;
        private String title;
        private String message;
        private String singleText;
        private String positiveText;
        private String negativeText;
        /**
         * Defaults to the two-button form.
         */
        private boolean hasConfirm = true;

        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        /**
         * True lets the back key cancel the dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Resource overloads resolve the string immediately, through App.getResString, when the
         * setter is called.
         */
        public Builder title(int titleRes) {
            this.title = App.getResString(titleRes);
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder message(int messageRes) {
            this.message = App.getResString(messageRes);
            return this;
        }

        public Builder singleText(String singleText) {
            // Switches to the one-button form; single() does the same but keeps the layout's
            // default label.
            this.hasConfirm = false;
            this.singleText = singleText;
            return this;
        }

        public Builder single() {
            this.hasConfirm = false;
            return this;
        }

        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder positiveText(int positiveTextRes) {
            this.positiveText = App.getResString(positiveTextRes);
            return this;
        }

        public Builder positiveListener(View.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder negativeText(int negativeTextRes) {
            this.negativeText = App.getResString(negativeTextRes);
            return this;
        }

        public Builder negativeListener(View.OnClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public void showDialog() {
            // Builds and shows in one step; use create when the dialog object itself is needed.
            create().show();
        }

        public DefaultDialog create() {
            // Each call makes a new dialog from the builder's current values, so a builder can be
            // reused.
            return new DefaultDialog(context, this);
        }
    }
}
