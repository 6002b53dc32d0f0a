/*
 * Draws a horizontal row of star images whose count, size, spacing and drawables come from StarBar
 * attributes. The first N stars show the selected drawable and the rest show the unselected one.
 * The stars are built once in the constructor, and later updates only swap their drawables.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jm.bzzmart.R;

/**
 * 功能描述：星球评价
 */

public class StarBar extends LinearLayout {
  /**
   * Number of star views created, 5 unless the attribute sets it.
   */
  private int starDefaultCount;
  private Drawable starSelected;
  private Drawable starUnselected;
  private int starWidth;
  private int starHeight;
  private int starPadding;
  /**
   * Selected count applied only when the stars are first built.
   */
  private int starSelectedCount;

  public StarBar(Context context) {
    this(context, null);
  }

  public StarBar(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(HORIZONTAL);
    //获得自定义属性
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StarBar, defStyleAttr, 0);
    // Attributes are read by position in the StarBar styleable, with defaults of 7dp width and
    // height and 3dp spacing, converted to pixels.
    starWidth = ta.getDimensionPixelSize(6,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7,
            context.getResources().getDisplayMetrics()));
    starHeight = ta.getDimensionPixelSize(3,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7,
            context.getResources().getDisplayMetrics()));
    starPadding = ta.getDimensionPixelSize(4,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
            context.getResources().getDisplayMetrics()));
    starUnselected = ta.getDrawable(1);
    starSelected = ta.getDrawable(2);
    starDefaultCount = ta.getInt(0, 5);
    starSelectedCount = ta.getInt(5, 0);
    ta.recycle();
    this.initViews();
  }

  /**
   * 设置选中星个数
   */
  public void setStarSelectedCount(int selectedCount) {
    // With 5 stars and selectedCount 3, indices 0 to 2 get the selected drawable and 3 to 4 the
    // unselected one. A count above 5 selects all stars, and zero or less selects none. The first
    // starDefaultCount children are assumed to be the stars added by initViews.
    for (int i = 0; i < starDefaultCount; i++) {
      ImageView starView = (ImageView) getChildAt(i);
      if (i < selectedCount) {
        starView.setImageDrawable(starSelected);
      } else {
        starView.setImageDrawable(starUnselected);
      }
    }
  }

  /**
   * 初始化显示控件
   */
  private void initViews() {
    for (int i = 0; i < starDefaultCount; i++) {
      ImageView starImageView = getStarImageView(i);
      addView(starImageView);
    }
  }

  /**
   * 创建星球控件
   */
  private ImageView getStarImageView(int currCount) {
    ImageView starImageView = new ImageView(getContext());
    LinearLayout.LayoutParams starLayoutParams =
        new LinearLayout.LayoutParams(starWidth, starHeight);
    //设置控件左右边距
    starLayoutParams.setMargins(0, 0, starPadding, 0);
    // The margin is on the right only, so every star, including the last, is followed by
    // starPadding.
    starImageView.setLayoutParams(starLayoutParams);
    starImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    //设置填充数据
    if (currCount < starSelectedCount) {
      // Stars whose index is below starSelectedCount start out selected.
      starImageView.setImageDrawable(starSelected);
    } else {
      starImageView.setImageDrawable(starUnselected);
    }
    return starImageView;
  }
}
