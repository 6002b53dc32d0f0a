package com.jm.bzzmart.utils;

import android.content.Context;
import android.widget.Toast;

import com.jm.bzzmart.base.BaseApp;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {

    public static void toast(String msg) {
        Toast.makeText(BaseApp.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Tells the user the product went into the cart; duration is Toast.LENGTH_SHORT or LENGTH_LONG.
     */
    public static void toastAddCart(Context context, int duration) {
        Toast.makeText(context, "Added to cart", duration).show();
    }
}
