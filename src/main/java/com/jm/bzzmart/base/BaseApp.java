package com.jm.bzzmart.base;

import android.app.Application;
import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Keeps the application context in a static field for code that has no Context of its own.
 */
public class BaseApp extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    /**
     * Without arguments the string comes back as written, so callers may format it themselves.
     */
    public static String getResString(int resId, Object... formatArgs) {
        if (formatArgs.length == 0) {
            return mContext.getString(resId);
        }
        return mContext.getString(resId, formatArgs);
    }

    public static int getResColor(int resId) {
        return ContextCompat.getColor(mContext, resId);
    }
}
