/*
 * Shared string keys and integer request and result codes, held as interface fields and so
 * implicitly public static final.
 */
package com.view.lanzayzeng.select_image_lib.constant;

public interface Constants {
    String IS_SINGLE = "is_single";
    String IS_CONFIRM = "is_confirm";
    String POSITION = "position";
    String MAX_SELECT_COUNT = "max_select_count";
    int IMAGE_REQUEST_CODE = 17;
    int PHOTO_REQUEST_CODE = 18;
    int CROP_REQUEST_CODE = 19;
    int RESULT_CODE = 21;
}
