/*
 * Logs, under the tag KeyHash, the Base64 SHA-1 digest of each certificate the app is signed with;
 * a missing package or digest algorithm is logged as an error instead of thrown.
 */
package com.jm.bzzmart.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The Facebook key hash of the app's signing certificate (Base64 of its SHA-1), logged so it can
 * be registered with Facebook.
 */
public class KeyHashUtils {

    private static final String TAG = "KeyHash";

    public static void generateKeyHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) {
                return;
            }
            for (Signature signature : info.signatures) {
                // "SHA" is the standard Java alias for SHA-1, and a fresh digest per signature
                // keeps the hashes from mixing.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // NO_WRAP keeps each hash on one log line with no trailing newline.
                L.d(TAG, Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            L.e(TAG, e.toString());
        }
    }
}
