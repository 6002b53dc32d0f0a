/*
 * Holds the server base addresses and the route prefixes that requests append to them. CURRENT_URL
 * picks the base address once, when the class is loaded.
 */
package com.jm.bzzmart.utils;

import android.net.Uri;

/**
 * 全局常量
 */

public class AppConfig {
    /**
     * 正式环境
     */
    public final static String BASE_URL = new Uri.Builder()
            .scheme("https")
            .encodedAuthority("api.shop.example")
            .appendEncodedPath("api/")
            .build()
            .toString();

    /**
     * 测试环境
     */
    public final static String TEST_URL = new Uri.Builder()
            .scheme("http")
            .encodedAuthority("192.168.1.168")
            .appendEncodedPath("api/")
            .build()
            .toString();

    /**
     * UAT测试环境
     */
    public final static String UAT_URL = new Uri.Builder()
            .scheme("https")
            .encodedAuthority("uat.shop.example")
            .appendEncodedPath("api/")
            .build()
            .toString();

    /**
     * This picks the environment for every request: the system property "bzzmart.base_url" when
     * set (it must end in "/"), otherwise BASE_URL.
     */
    public static final String CURRENT_URL = System.getProperty("bzzmart.base_url", BASE_URL);

    /**
     * A compile-time constant, so code guarded by it can be dropped from the build while it is
     * false.
     */
    public final static boolean isDebug = false;

    /**
     * Each route below is ROUTE plus a module path. For example, PRODUCT_ROUTE is
     * index.php?route=product/, so it can be joined after a base address that ends in /.
     */
    public final static String ROUTE = "index.php?route=";
    public final static String COMMON_ROUTE = ROUTE + "common/";
    public final static String PRODUCT_ROUTE = ROUTE + "product/";
    public final static String INFORMATION_ROUTE = ROUTE + "information/";
    public final static String PRESS_ROUTE = ROUTE + "press/";
    public final static String ACCOUNT_ROUTE = ROUTE + "account/";
    public final static String BUSINESS_ROUTE = ROUTE + "business/";
    public final static String CHECKOUT_ROUTE = ROUTE + "checkout/";
}
