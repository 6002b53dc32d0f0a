/*
 * A TextView that forces every compound drawable given in XML to a fixed width and height, read
 * from two attributes that each default to 15dp. The resizing happens once, in the constructor, so
 * drawables set later keep their own bounds.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.jm.bzzmart.R;

/**
 * 可指定 drawable 宽高的 TextView
 */
public class DrawableTextView extends AppCompatTextView {

    private int drawableWidth;
    private int drawableHeight;

    public DrawableTextView(Context context) {
        this(context, null);
    }
    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView, defStyleAttr, 0);
        // 属性下标：0 高度，1 宽度，默认 15dp
        drawableWidth = ta.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics()));
        drawableHeight = ta.getDimensionPixelSize(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics()));

        // The array is ordered left, top, right, bottom. setCompoundDrawables, unlike its
        // intrinsic-bounds variant, keeps the bounds set just below.
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            }
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        ta.recycle();
    }


}
