// Stand-in for the image-picker module (com.view.lanzayzeng.select_image_lib): where camera photos
// are written.
package com.view.lanzayzeng.select_image_lib.utils;

import android.os.Environment;

import java.io.File;

public class CameraUtils {

    /** The camera folder under the shared pictures storage, ending with a separator. */
    public static final String CAMERA_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
            + File.separator + "Camera" + File.separator;

    private CameraUtils() {
    }
}
