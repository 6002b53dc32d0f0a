/*
 * Keeps the shown page index in step with a ViewPager through a page-change listener that stores
 * the selected position and redraws. onMeasure and onDraw use the same row width (count dots of
 * diameter 2·radius with spacing between neighbours), so a view given its wanted width holds
 * exactly the dots, and a wider one centres them.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Row of dots, one per pager page, drawn centred; the dot of the current page is opaque white,
 * the others half-transparent white.
 */
public class CircleIndicator extends View {

    private ViewPager viewPager;
    private int count;
    private int current;
    private float radius;
    private float spacing;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Kept as a field so setViewPager can remove it from the previous pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dots are 3dp in radius with 8dp between neighbouring dots.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * Follows viewPager's page changes from now on, showing count dots. Calling it again, for the
     * same or another pager, replaces the earlier one.
     */
    public void setViewPager(ViewPager viewPager, int count) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        this.count = count;
        this.current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The wanted width depends on count, so a new count needs a new measure.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots, radius 3px and spacing 8px: 3·6 + 2·8 = 34px plus padding; count 0 gives
        // just the padding because Math.max stops a negative gap.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dotsWidth = count * 2 * radius + Math.max(0, count - 1) * spacing;
        // Centre of the first dot is half the leftover width plus one radius: width 100, dotsWidth
        // 34 gives 33 + 3 = 36, and the next dots sit 14px further at 50 and 64.
        float startX = (getWidth() - dotsWidth) / 2 + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(startX + i * (2 * radius + spacing), cy, radius, paint);
        }
    }
}
