/*
 * Static helpers that start common screens from any Context. The message and login routes choose
 * their target from the login state or from an extra flag. Web pages open only for a non-empty
 * address. Product detail extras are packed into a Bundle whose keys form the contract with the
 * detail screen.
 */
package com.jm.bzzmart.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.WebViewActivity;
import com.jm.bzzmart.ui.login.view.LoginActivity;
import com.jm.bzzmart.ui.msg.view.MessageListActivity;
import com.jm.bzzmart.ui.newProductDetail.view.NewProductDetailActivity;

/**
 * 一些页面跳转的简单封装
 */
public class ActivityToActivity {

    /**
     * 跳转到消息页，未登录时跳转到登录页
     */
    public static void toMessageActivity(Context mContext) {
        // Login state is read at call time, so a signed-out user lands on the login screen instead
        // of the message list.
        if (UserManager.isLogin()) {
            mContext.startActivity(new Intent(mContext, MessageListActivity.class));
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * 统一的webview跳转方法
     *
     * @param mContext 上下文
     * @param url      跳转的地址
     * @param title    默认标题
     */
    public static void toWebView(Context mContext, String url, String title) {
        // Delegates with the toolbar flag set to false.
        toWebView(mContext, url, title, false);
    }

    /**
     * 统一的webview跳转方法，地址为空时不跳转
     *
     * @param mContext   上下文
     * @param url        跳转的地址
     * @param title      默认标题
     * @param isToolbars 传给WebViewActivity的toolbar标记
     */
    public static void toWebView(Context mContext, String url, String title, boolean isToolbars) {
        // A null or empty address returns silently without opening anything.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.actionStart(mContext, url, title, isToolbars);
        }
    }

    /**
     * 跳转到商品详情
     *
     * @param mContext       上下文
     * @param productId      商品id
     * @param is_show_toCart 是否显示加入购物车
     * @param isBCP          商品类型
     */
    public static void toProductDetail(Context mContext, String productId, boolean is_show_toCart, String isBCP) {
        Intent intent = new Intent(mContext, NewProductDetailActivity.class);
        Bundle bundle = new Bundle();
        // These three key strings are what the detail screen receives, so renaming one here needs
        // the same change on the receiving side.
        bundle.putString("productId", productId);
        bundle.putBoolean("is_show_add_cart", is_show_toCart);
        bundle.putString("product_type", isBCP);

        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public static void toProductDetail(Context mContext, String productId) {
        // Short form: no add-to-cart flag and an empty product type.
        toProductDetail(mContext, productId, false, "");
    }

    public static void toLogin(Context mActivity) {
        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
    }

    public static void toLoginAndBackToMain(Context mActivity) {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        // Only difference from toLogin: the boolean extra to_main is set to true for the login
        // screen to read.
        intent.putExtra("to_main",true);
        mActivity.startActivity(intent);
    }
}
