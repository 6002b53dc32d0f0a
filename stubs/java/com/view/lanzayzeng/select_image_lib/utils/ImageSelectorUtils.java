// Stand-in for the image-picker module (com.view.lanzayzeng.select_image_lib): lets the user choose
// between the system album picker (request code 17) and the camera (request code 18).
package com.view.lanzayzeng.select_image_lib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.view.lanzayzeng.select_image_lib.constant.Constants;
import com.view.lanzayzeng.select_image_lib.entry.Image;

import java.io.File;

/**
 * The album result is read by the callers as the extra "select_result" (an ArrayList of Image),
 * which the host that serves the picker intent supplies. The camera writes its photo to fileUri,
 * whose path is the photo file's path.
 */
public class ImageSelectorUtils {

    /** The URI the last camera request asked the camera to write; its path is the file's path. */
    public static Uri fileUri;

    private ImageSelectorUtils() {
    }

    public static void showMethod(final Activity activity, final boolean isSingle, final int maxCount) {
        MyDialogs.loadDialog(activity, new MyDialogs.OnSelectListener() {
            @Override
            public void onImage() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isSingle);
                intent.putExtra(Constants.IS_SINGLE, isSingle);
                intent.putExtra(Constants.MAX_SELECT_COUNT, maxCount);
                activity.startActivityForResult(intent, Constants.IMAGE_REQUEST_CODE);
            }

            @Override
            public void onPhoto() {
                File dir = new File(CameraUtils.CAMERA_PATH);
                dir.mkdirs();
                fileUri = CameraFileProvider.uriForFile(activity, new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                activity.startActivityForResult(intent, Constants.PHOTO_REQUEST_CODE);
            }
        }).show();
    }

    /**
     * The photo of the last camera request: null if none was made, time -1 if the camera wrote
     * nothing (for example, it was cancelled).
     */
    public static Image getPhotoUrl(Activity activity) {
        if (fileUri == null) {
            return null;
        }
        File file = new File(fileUri.getPath());
        long time = file.isFile() && file.length() > 0 ? file.lastModified() : -1L;
        return new Image(file.getPath(), time, file.getName());
    }
}
