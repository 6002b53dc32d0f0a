// Stand-in for ninegridview (com.lzy.ninegrid, 0.2.x): an adapter whose taps open the picture
// preview screen.
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.view.View;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.lzy.ninegrid.NineGridViewHelper;

import java.util.List;

public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    /**
     * Records each shown picture's size, then opens the preview from the tapped picture's centre
     * on screen.
     */
    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        for (int i = 0; i < imageInfo.size() && i < nineGridView.getChildCount(); i++) {
            View child = nineGridView.getChildAt(i);
            imageInfo.get(i).imageViewWidth = child.getWidth();
            imageInfo.get(i).imageViewHeight = child.getHeight();
        }
        View clicked = nineGridView.getChildAt(index);
        int[] location = new int[2];
        clicked.getLocationOnScreen(location);
        NineGridViewHelper.go2ImagePreview(context, imageInfo, index,
                location[0] + clicked.getWidth() / 2, location[1] + clicked.getHeight() / 2);
    }
}
