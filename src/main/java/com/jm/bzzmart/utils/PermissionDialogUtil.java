/*
 * Shows an alert with the caller's message and two buttons: Cancel only closes it, while Settings
 * opens the system details page of the app whose package name the context gives.
 */
package com.jm.bzzmart.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * Explains a refused permission and offers the app's system settings page.
 */
public class PermissionDialogUtil {

    public static void showExceptionDialog(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The "package" scheme with the package name as its body forms a package:
                        // URI, which picks the app that the details screen shows.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
