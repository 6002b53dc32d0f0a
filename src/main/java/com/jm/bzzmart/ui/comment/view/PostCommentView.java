/*
 * Lets the presenter report a successful post and create and read one image adapter per item.
 */
package com.jm.bzzmart.ui.comment.view;

import com.jm.bzzmart.base.mvp.MvpView;

import java.util.List;

public interface PostCommentView extends MvpView {
    void postSuccess();

    List<PostCommentActivity.ImageAdapter> getImageAdapters();
    int getSize();
    void initImageAdapters(int size);

}
