package com.jm.bzzmart.widget.pull;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Blank gaps between rows and columns, given in dp. spacingH is the gap above every row but the
 * first, spacingV the gap between neighbouring columns of a grid with gridSize columns (1 for a
 * list). The column gaps are split so every column keeps the same width: with 2 columns and a
 * 15dp gap, the left column gives up 7.5dp on its right and the right column 7.5dp on its left.
 */
public class DefaultLineDecoration extends RecyclerView.ItemDecoration {
    private int spacingPxH;
    private int spacingPxV;
    private int gridSize;

    public DefaultLineDecoration(Context context, int spacingDpH, int spacingDpV) {
        this(context, spacingDpH, spacingDpV, 1);
    }

    public DefaultLineDecoration(Context context, int spacingDpH, int spacingDpV, int gridSize) {
        this.spacingPxH = dp2px(context, spacingDpH);
        this.spacingPxV = dp2px(context, spacingDpV);
        this.gridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % gridSize;
        outRect.top = position < gridSize ? 0 : spacingPxH;
        outRect.left = column * spacingPxV / gridSize;
        outRect.right = spacingPxV - (column + 1) * spacingPxV / gridSize;
    }

    private static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
