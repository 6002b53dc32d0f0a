/*
 * Builds a dialog that offers two choices, picking an image or taking a photo, and reports the tap
 * to a caller-supplied listener. loadDialog inflates the layout and wires both text views to the
 * listener. It then styles the window: transparent background, no title, centered, lightly dimmed,
 * and width set to 80% of the screen width from getScreenWidth. The dialog is returned without
 * being shown.
 */
package com.view.lanzayzeng.select_image_lib.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.view.lanzayzeng.select_image_lib.R;

/**
 * Explain:自定义的Dialog
 */

public class MyDialogs {

    public static AlertDialog loadDialog(Context context, final OnSelectListener listener) {
        // Rejected up front because both click handlers call the listener.
        if (listener == null) {
            throw new NullPointerException("OnSelectListener can not null");
        }
        // 获取界面
        View dialogView = LayoutInflater.from(context).inflate(R.layout.diaolog_selector_view, null);
        // 创建dialog
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();
        TextView tvImage = (TextView) dialogView.findViewById(R.id.tv_image);
        TextView tvPhotograph = (TextView) dialogView.findViewById(R.id.tv_photograph);
        tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The image choice notifies before dismissing, while the photo choice dismisses
                // first.
                listener.onImage();
                dialog.dismiss();
            }
        });
        tvPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onPhoto();
            }
        });
        //修改背景色透明
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Called before setContentView, since Android requires window features to be requested
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        //设置对话框的大小
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.getAttributes().dimAmount = 0.2f;//背景遮盖的暗度
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a screen 1080 pixels wide gives 864.
        params.width = (int) (getScreenWidth(context) * 0.8);
        return dialog;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Fills dm with the default display's size in pixels.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    /**
     * Callback with one method per dialog option.
     */
    public interface OnSelectListener {
        //从相册选取图片
        public void onImage();
        //拍照
        public void onPhoto();
    }
}
