/*
 * Small app-wide helpers: a tap debouncer kept in one static timestamp, hiding the soft keyboard
 * for a view, and reading the app's own version code and name from the package manager.
 */
package com.jm.bzzmart.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App-level helpers.
 */
public class AppUtils {

    private static final long DOUBLE_CLICK_INTERVAL = 500;

    /**
     * Shared by every caller, so a tap on one button followed within 500 ms by a tap on another
     * also counts as fast.
     */
    private static long lastClickTime;

    /**
     * True when called again within 500 ms of the previous call, so a second tap can be ignored.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is unaffected by changes to the wall clock; e.g. calls at 1000 ms and
        // 1300 ms give 300 < 500, so the second returns true.
        boolean fast = now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 suffice because only the version fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
