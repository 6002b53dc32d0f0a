/*
 * Draws grid dividers for a RecyclerView with spanCount columns and reserves space for them around
 * each item. getItemOffsets works from adapter positions. Every item gets a right gap as wide as
 * the second drawable. Every item outside the last spanCount positions gets a bottom gap as tall
 * as the first drawable. onDraw then paints into those gaps using only the attached children:
 * column bars first, then row bars. It assumes children are attached in row order, so child
 * spanCount*i starts row i.
 */
package com.jm.bzzmart.widget.pull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jm.bzzmart.utils.L;

/**
 * GridLayoutManager分割线
 */
public class DividerItemDecorationGrid extends RecyclerView.ItemDecoration {
    private Drawable dividerVertical;
    private Drawable dividerHorizontal;
    private boolean mNeedLeftSpacing = false;
    private Rect outBounds = new Rect();
    private int spanCount;
    private Context context;

    /**
     * Both resource ids are resolved to drawables once, here; the first sizes and paints the gaps
     * between rows, the second the gaps between columns.
     */
    public DividerItemDecorationGrid(Context context, int spanCount, int dividerVertical, int dividerHorizontal) {
        this.context = context;
        this.spanCount = spanCount;
        this.dividerVertical = context.getResources().getDrawable(dividerVertical);
        this.dividerHorizontal = context.getResources().getDrawable(dividerHorizontal);
    }

    public DividerItemDecorationGrid(Context context, int spanCount, int divider) {
        this(context, spanCount, divider, divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * 绘制竖直方向分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        if (parent.getLayoutManager() == null || dividerVertical == null) {
            return;
        }

        // The save/restore pair keeps the padding clip below from affecting later drawing on the
        // same canvas.
        canvas.save();
        final int left;
        final int right;

        int childCount = parent.getChildCount();
        // 列数
        int childCountColumn = spanCount;

        // 计算有多少行
        int rowCount = 0;
        // rowCount counts the attached rows that have another row below them, so the last row gets
        // no bar. With spanCount 3, 7 children give 7 / 3 = 2 bars, 6 children give 6 / 3 - 1 = 1,
        // and fewer than 3 give none.
        if (childCount < childCountColumn) {
            rowCount = 0;
        } else {
            if (childCount % childCountColumn == 0) {
                rowCount = (childCount / childCountColumn) - 1;
            } else {
                rowCount = (childCount / childCountColumn);
            }
        }

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        for (int i = 0; i < rowCount; i++) {
            final View child = parent.getChildAt(spanCount * i);
            parent.getDecoratedBoundsWithMargins(child, outBounds);
            // Adding the translation makes the bar follow its row while item animations move it.
            // The bar fills the bottom gap from getItemOffsetsVertical and ends at the decorated
            // bottom edge.
            final int bottom = outBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - dividerVertical.getIntrinsicHeight();
            dividerVertical.setBounds(left, top, right, bottom);
            dividerVertical.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * 绘制水平方向分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (parent.getLayoutManager() == null || dividerVertical == null) {
            return;
        }
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        // 计算最后一行有多少列
        final int childCount = parent.getChildCount();
        // With spanCount 3 and 7 attached children, lastRowColumn is 1, so only column 0 has a
        // cell in the last row.
        final int lastRowColumn = childCount % spanCount;

        // Only first-row children are measured, one bar for each column except the last. The loop
        // stops early when fewer children than columns are attached.
        for (int i = 0; i < spanCount - 1 && i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, outBounds);
            final int right = outBounds.right;
            final int left = right - dividerHorizontal.getIntrinsicWidth();
            // Columns at or past lastRowColumn have no cell in the last row. Their bar's bottom
            // becomes the parent bottom minus that first-row child's decorated bottom, for example
            // 1000 - 300 = 700 with no padding. When lastRowColumn is 0, every bar runs the full
            // height.
            if (lastRowColumn != 0 && i >= lastRowColumn) {
                dividerHorizontal.setBounds(left, top, right, bottom - outBounds.bottom);
            } else {
                dividerHorizontal.setBounds(left, top, right, bottom);
            }
            dividerHorizontal.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A fresh rectangle starts all offsets at zero; the helpers set only the right and bottom
        // edges.
        Rect bounds = new Rect();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // state.getItemCount() counts all adapter items, not just attached children, so the
        // last-row test is by adapter position.
        final int childCount = state.getItemCount();
        if (dividerVertical != null) {
            getItemOffsetsVertical(bounds, position, childCount);
        }
        if (dividerHorizontal != null) {
            getItemOffsetsHorizontal(bounds, position, childCount);
        }
        outRect.set(bounds);
    }

    /**
     * 水平方向Offset
     */
    private void getItemOffsetsHorizontal(Rect bounds, int position, int childCount) {
        // Every item gets this gap, including items in the last column; position and childCount
        // are not read.
        bounds.right = dividerHorizontal.getIntrinsicWidth();
    }

    /**
     * 竖直方向Offset
     */
    private void getItemOffsetsVertical(Rect bounds, int position, int childCount) {
        // 最后一行没有底部
        L.e("-------> position = " + position + ", childCount =" + childCount +
                ", spanCount = " + spanCount);
        // The adapter position is compared with the adapter item count. With 9 items and
        // spanCount 3, positions 0 to 5 get a bottom gap and 6 to 8 get none.
        if (position < childCount - spanCount) {
            bounds.bottom = dividerVertical.getIntrinsicHeight();
        }
    }
}
