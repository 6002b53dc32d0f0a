/*
 * Shared static paging values as strings: page "1" and size "10".
 */
package com.jm.bzzmart.ui.myaccount.view;

public class EwalletPaging {
    public static String page = "1";
    public static String limit = "10";
}
