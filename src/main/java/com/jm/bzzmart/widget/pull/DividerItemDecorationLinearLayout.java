/*
 * Reserves a strip after each item but the last in getItemOffsets and paints the drawable into
 * that same strip in onDraw, so both methods must agree on which positions get a divider and how
 * thick it is. onDraw finds the strip from the child's decorated bounds, whose bottom or right
 * edge already includes the offset reserved below, and draws the divider flush against that edge.
 * One Rect is reused for every child during drawing.
 */
package com.jm.bzzmart.widget.pull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager divider: draws the given drawable between neighbouring rows (orientation
 * LinearLayoutManager.VERTICAL) or columns (HORIZONTAL). The last item gets no divider. The
 * divider is as thick as the drawable's intrinsic height (vertical) or width (horizontal).
 */
public class DividerItemDecorationLinearLayout extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;
    private Rect outBounds = new Rect();

    public DividerItemDecorationLinearLayout(Context context, int dividerRes, int orientation) {
        // Loaded once; the same drawable is re-bounded and drawn for each child.
        this.divider = context.getResources().getDrawable(dividerRes);
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // itemCount - 1 is the last adapter position: with 5 items, positions 0..3 get a
            // divider and 4 does not; children being removed report NO_POSITION and are skipped.
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, outBounds);
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation keeps the divider attached to a row while an item
                // animation slides it; bottom is the end of the reserved strip and top lies one
                // divider height above it.
                int bottom = outBounds.bottom + Math.round(child.getTranslationY());
                int top = bottom - divider.getIntrinsicHeight();
                // The divider spans the parent's width inside its horizontal padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = outBounds.right + Math.round(child.getTranslationX());
                int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Same rule as onDraw, so no space is reserved where nothing will be drawn.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
