package com.jm.bzzmart.utils;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.jm.bzzmart.base.BaseApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests with a callback. The request goes through a fragment without a view
 * that this class adds to the activity, so the activity itself needs no onRequestPermissionsResult.
 */
public class PermissionUtils {

    private static final int REQUEST_CODE = 0x0F01;
    private static final String FRAGMENT_TAG = PermissionUtils.class.getName();

    public interface PermissionListener {
        void granted();

        void rejected(int requestCode, List<String> deniedPermissionList);
    }

    /**
     * The permissions among these that the app does not hold yet.
     */
    public static String[] buildPermissionRequest(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApp.mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * Calls listener.granted() at once when nothing is missing; otherwise asks the user and calls
     * granted() if every permission was given, or rejected() with the refused ones.
     */
    public static void checkSelfPermission(FragmentActivity activity, String[] permissions, PermissionListener listener) {
        if (permissions.length == 0) {
            listener.granted();
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.listener = listener;
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /**
     * Receives the answer to the permission dialog.
     */
    public static class RequestFragment extends Fragment {

        private PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (listener == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            PermissionListener callback = listener;
            listener = null;
            if (denied.isEmpty() && permissions.length > 0) {
                callback.granted();
            } else {
                callback.rejected(requestCode, denied);
            }
        }
    }
}
