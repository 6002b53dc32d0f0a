package com.jm.bzzmart.utils;

import android.content.Context;

/**
 * Application-wide helper provided by ApplicationModule. Nothing reads through it: the user's data
 * lives in UserManager.
 */
public class SharePreHelper {

    public SharePreHelper(Context context) {
    }
}
