/*
 * Spaces grid items evenly without drawing anything. The first constructor value is the gap above
 * every row after the first; the second is the gap between columns. Each column gets left and
 * right offsets chosen so that every cell gives up the same width and neighbouring offsets add up
 * to the column gap.
 */
package com.jm.bzzmart.widget.pull;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecorationGridLayout extends RecyclerView.ItemDecoration {
    private int mSizeGridSpacingPxH;
    private int mSizeGridSpacingPxV;
    private int mGridSize;

    private boolean mNeedLeftSpacing = false;

    public DividerItemDecorationGridLayout(int gridSpacingPxH, int gridSpacingPxV, int gridSize) {
        mSizeGridSpacingPxH = gridSpacingPxH;
        mSizeGridSpacingPxV = gridSpacingPxV;

        mGridSize = gridSize;
    }

    public DividerItemDecorationGridLayout(int gridSpacingPx, int gridSize) {
        this(gridSpacingPx,gridSpacingPx,gridSize);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        //计算每个Item宽度
        float itemWidth = (parent.getWidth() - (float) mSizeGridSpacingPxV * (mGridSize - 1)) / mGridSize;
        // frameWidth is the width each cell gives up. With width 1000, column gap 30 and 3
        // columns, itemWidth is 940 / 3 = 313.3 and frameWidth is 333 - 313 = 20. Column 0 gets 0
        // and 20, column 1 gets 10 and 10, and column 2 gets 20 and 0.
        int frameWidth = parent.getWidth() / mGridSize - (int) itemWidth;

        int frameHeight=0;

        int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

            // The first mGridSize adapter positions form the top row and get no top gap.
            if (adapterPosition < mGridSize) {
                outRect.top = 0;
            } else {
                outRect.top = mSizeGridSpacingPxH;
            }
            // Branch order matters: the first and last columns are tested before the second and
            // second-to-last, so with 2 columns only the first two branches apply. With 4 columns
            // and width 1000, frameWidth is 23 and the offsets are 0/23, 7/15, 15/7 and 23/0, so
            // each gap is 30.
            if (adapterPosition % mGridSize == 0) {
                outRect.left = 0;
                outRect.right = frameWidth;
                mNeedLeftSpacing = true;
            } else if ((adapterPosition + 1) % mGridSize == 0) {
                mNeedLeftSpacing = false;
                outRect.right = 0;
                outRect.left = frameWidth;
            } else if (adapterPosition % mGridSize == 1) {
                mNeedLeftSpacing = false;
                outRect.left = mSizeGridSpacingPxV - frameWidth;
                if ((adapterPosition + 2) % mGridSize == 0) {
                    outRect.right = mSizeGridSpacingPxV - frameWidth;
                } else {
                    outRect.right = mSizeGridSpacingPxV - 2 * mSizeGridSpacingPxV / mGridSize;
                }
            } else if ((adapterPosition + 2) % mGridSize == 0) {
                mNeedLeftSpacing = false;
                outRect.left = (mGridSize - 2) * mSizeGridSpacingPxV / mGridSize;
                outRect.right = mSizeGridSpacingPxV - frameWidth;
            } else {
                mNeedLeftSpacing = false;
                // Inner columns split the gap in integer steps of column * gap / mGridSize, so
                // rounding can move a pixel between neighbours.
                outRect.left = (adapterPosition % mGridSize) * mSizeGridSpacingPxV / mGridSize;
                outRect.right = mSizeGridSpacingPxV - (adapterPosition % mGridSize + 1) * mSizeGridSpacingPxV / mGridSize;
            }
            // Rows get no bottom offset; vertical spacing comes only from the top gap.
            outRect.bottom = frameHeight;
    }
}
