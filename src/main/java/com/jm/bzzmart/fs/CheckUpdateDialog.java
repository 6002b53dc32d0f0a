/*
 * Shows a modal update prompt. The nested Builder collects the title, message, positive-button
 * action and cancelability, and create passes them to the constructor. If a file already exists at
 * FileUtils.APK_PATH, the positive button is labeled Install and calls FileUtils.installApp
 * instead of the caller's listener. While the dialog is open, callers use setProgress to reveal
 * and fill the progress row, and setInstallButton to switch the positive button to installing.
 */
package com.jm.bzzmart.fs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.utils.FileUtils;
import com.jm.bzzmart.utils.ScreenUtils;

import java.io.File;

public class CheckUpdateDialog extends AlertDialog {
    private CheckUpdateDialog(Context context, Builder builder) {
        super(context);
        init(context, builder);
    }

    /**
     * Views looked up in init and kept so that setProgress and setInstallButton can change them
     * after the dialog is built.
     */
    private TextView positiveButton;
    private View llProgress;
    private ProgressBar pbProgress;
    private TextView tvProgress;

    /**
     * The label appends a percent sign, so 42 reads "42%"; the progress row is hidden at first and
     * becomes visible on the first call.
     */
    public void setProgress(int progress) {
        if (llProgress.getVisibility() == View.GONE) {
            llProgress.setVisibility(View.VISIBLE);
        }
        pbProgress.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    /**
     * Replaces whatever listener init set, including a caller's positiveListener, so every later
     * tap installs.
     */
    public void setInstallButton(Context context) {
        positiveButton.setText("Install");
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils.installApp(context);
            }
        });
    }

    private void init(final Context context, Builder builder) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update_layout, null);
        setView(dialogView);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.tv_message);
        positiveButton = (TextView) dialogView.findViewById(R.id.tv_positive);
        TextView negativeButton = (TextView) dialogView.findViewById(R.id.tv_negative);
        llProgress = dialogView.findViewById(R.id.ll_progress);
        pbProgress = (ProgressBar) dialogView.findViewById(R.id.pb_progress);
        tvProgress = (TextView) dialogView.findViewById(R.id.tv_progress);
        // Hiding the negative button when the dialog is not cancelable, together with
        // setCancelable below, leaves the positive button as the only on-screen control.
        negativeButton.setVisibility(builder.cancelable ? View.VISIBLE : View.GONE);
        // The file is checked once, at construction, so a file that appears later is not noticed
        // here; setInstallButton handles that case.
        File file = new File(FileUtils.APK_PATH);
        if (file.exists()) {
            positiveButton.setText("Install");
        }
        // A null or empty title hides the title view instead of leaving a blank header.
        if (TextUtils.isEmpty(builder.title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            setText(tvTitle, builder.title);
        }
        setText(tvMessage, builder.message);
        if (file.exists()) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FileUtils.installApp(context);
                }
            });
        } else {
            // With no caller listener the button just dismisses; a caller's listener replaces
            // this, so the dialog stays open unless that listener dismisses it.
            if (builder.positiveListener == null) {
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                positiveButton.setOnClickListener(builder.positiveListener);
            }
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        final Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogView);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 80% of the screen width reported by ScreenUtils, so a 1080 px screen gives
        // 864.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        setCancelable(builder.cancelable);
    }

    /**
     * Null or empty text is skipped, so the layout's own text stays in place.
     */
    private void setText(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) { textView.setText(text);}
    }

    public static class Builder {

        private String title;
        private String message;
        private View.OnClickListener positiveListener;
        /**
         * Defaults to true, so the dialog can be dismissed unless cancelable(false) is called.
         */
        private boolean cancelable = true;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * The resource overloads look up the string through App.getResString as soon as they are
         * called, not when the dialog is shown.
         */
        public Builder title(int stringResId) {
            this.title = App.getResString(stringResId);
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder message(int stringResId) {
            this.message = App.getResString(stringResId);
            return this;
        }

        public Builder positiveListener(View.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new dialog; to call setProgress or setInstallButton later, keep the
         * result of create instead.
         */
        public void showDialog() {
            create().show();
        }

        public CheckUpdateDialog create() {
            return new CheckUpdateDialog(context, this);
        }
    }
}
