/*
 * Static helpers that read the default display's pixel size and open ImagePreviewActivity with a
 * list of images and the index to show first.
 */
package com.lzy.ninegrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.List;

public class NineGridViewHelper {
  /**
   * 获取屏幕宽度
   *
   * @param context 上下文
   * @return 宽度
   */
  public static int getScreenWidth(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  /**
   * 获取屏幕高度
   *
   * @param context 上下文
   * @return 高度
   */
  public static int getScreenHeight(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.heightPixels;
  }

  /**
   * 利用Intent打开图片预览
   *
   * @param context 上下文
   * @param datas 全部数据
   * @param position 点击的数据项
   */
  public static void go2ImagePreview(Context context, List<ImageInfo> datas, int position) {
    // When no origin is given, the screen centre is used as the image position.
    go2ImagePreview(context, datas, position, getScreenWidth(context) / 2, getScreenHeight(context) / 2);
  }

  /**
   * Writes the coordinates into every ImageInfo, changing the caller's list. The list must also be
   * Serializable for the cast below.
   */
  public static void go2ImagePreview(Context context, List<ImageInfo> datas, int position, int imageViewX, int imageViewY) {
    //把要预览的图片数据进行保存，配置信息一起封装进去

    for (int i = 0; i < datas.size(); i++) {
      ImageInfo mImageInfo = datas.get(i);
      mImageInfo.imageViewX = imageViewX;
      mImageInfo.imageViewY = imageViewY;
    }

    //跳转Intent页面
    Intent intent = new Intent(context, ImagePreviewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("IMAGE_INFO", (Serializable) datas);
    bundle.putInt("CURRENT_ITEM", position);
    intent.putExtras(bundle);
    // The following cast requires the context to be an Activity.
    context.startActivity(intent);
    //去除切换动画
    ((Activity) context).overridePendingTransition(0, 0);
  }
}
