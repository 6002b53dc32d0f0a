/*
 * Flow layout that places tag views left to right and wraps onto a new row when the next one would
 * overflow the width. addDefaultTag inflates one view per string and styles the one equal to the
 * tag from setSelectTag as selected, so setSelectTag must be called first. Clicking a tag toggles
 * it as the single selection and reports the old and new positions to the listener. onMeasure and
 * onLayout repeat the same wrap arithmetic, and both take row height from the current child.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;

import java.util.List;

/**
 * 功能描述：自定义标签页
 */

public class TagsView extends ViewGroup {

  /**
   * Horizontal and vertical gaps between tags, 10dp each unless set by attributes.
   */
  private int horizontalMargin;
  private int verticalMargin;
  /**
   * When set, onMeasure stops counting height at the first tag that would wrap.
   */
  private boolean isSingleLines;
  private String tag;
  private OnItemClickListener onItemClickListener;
  /**
   * Position of the selected tag, where -1 means nothing is selected.
   */
  private int prevPosition = -1;

  public TagsView(Context context) {
    this(context, null);
  }

  public TagsView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta =
        context.obtainStyledAttributes(attrs, R.styleable.TagsView, defStyleAttr, -1);
    horizontalMargin = ta.getDimensionPixelSize(0,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
            context.getResources().getDisplayMetrics()));
    verticalMargin = ta.getDimensionPixelSize(1,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
            context.getResources().getDisplayMetrics()));
    isSingleLines = ta.getBoolean(2, false);
    ta.recycle();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  public void setSelectTag(String tag) {
    this.tag = tag;
  }

  /**
   * 添加默认标签控件
   */
  public void addDefaultTag(List<String> list) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int i = 0, size = list.size(); i < size; i++) {
      // Inflated without a parent, and measured later with an unspecified spec, so each tag's size
      // comes from its content.
      TextView tagView = (TextView) inflater.inflate(R.layout.item_default_tag, null);
      final String tag = list.get(i);
      tagView.setText(tag);
      tagView.setTextColor(App.getResColor(
          TextUtils.equals(tag, this.tag) ? R.color.yellow_text : R.color.color_333333
      ));
      tagView.setBackgroundResource(
          TextUtils.equals(tag, this.tag) ? R.drawable.shape_line_yellow : R.drawable.shape_line_black
      );
      final int position = i;
      if (TextUtils.equals(tag, this.tag)) {
        // If several strings equal the selected tag, the last one becomes prevPosition.
        prevPosition = position;
      }
      tagView.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (TagsView.this.onItemClickListener != null) {
            // The listener gets the old selection before it changes. With prevPosition 2, clicking
            // tag 4 reports (2, 4) and then selects 4, while clicking tag 2 again reports (2, 2)
            // and then selects -1.
            TagsView.this.onItemClickListener.onItemClick(prevPosition, position);
          }
          if (prevPosition != position) {
            prevPosition = position;
          } else {
            prevPosition = -1;
          }
          if (TagsView.this.onItemClickListener != null) {
            TagsView.this.onItemClickListener.onItemSelect(prevPosition);
          }
        }
      });
      addView(tagView);
    }
  }

  /**
   * Clicking the selected tag runs the toggle, which resets prevPosition to -1 and fires both
   * callbacks.
   */
  public void clearSelect() {
    if (prevPosition != -1) {
      getChildAt(prevPosition).performClick();
    }
  }

  /**
   * Takes a 300px width with no padding, a 10px gap and 100px tags. The first tag sits at 0 to 100
   * and the second at 110 to 210. The third would reach 320, past 300, so it wraps to row 2 at 0
   * to 100.
   */
  @Override
  protected void onLayout(boolean changed, int l, int top, int r, int bottom) {
    //padding值
    int paddingLeft = getPaddingLeft();
    int paddingTop = getPaddingTop();
    int paddingRight = getPaddingRight();

    //层次
    int row = 1;
    int childCount = getChildCount();
    //不包括padding的最大宽度
    int mMaxWidth = r - l - paddingLeft - paddingRight;
    //当前使用宽度
    int currWidth = paddingLeft;

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      int cr = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      //当前宽度 = 宽度 + 子控件水平间距
      currWidth += cr + horizontalMargin;
      //不包含间距的宽度
      int realWidth = currWidth - horizontalMargin;
      //超过一行了
      if (realWidth - paddingLeft > mMaxWidth) {
        row++;
        //下一行的时候要把left初始值设置 = padding + cr ；并且后面设置left、right的时候要把child水平间距扣除
        currWidth = cr + paddingLeft + horizontalMargin;
      }

      //top的位置通过当前行数算
      int top2 = (row * childHeight) + (row - 1) * verticalMargin + paddingTop;

      //为了实现水平同行间距，所以在end位置减去水平间距
      int left2 = currWidth - cr - horizontalMargin;
      int right2 = currWidth - horizontalMargin;
      // top2 is the row's bottom edge, so the child is placed from top2 - childHeight up to top2.
      // This assumes every row is as tall as the current child.
      child.layout(left2, top2 - childHeight, right2, top2);
    }
  }

  /**
   * Width is taken from the spec's size whatever its mode, and height is computed from the number
   * of wrapped rows.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int totalHeight = 0;
    int row = 1;
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int realWidth = 0;
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      // A spec value of 0 is UNSPECIFIED with size 0, so each child reports its natural size.
      child.measure(0, 0);
      int cr = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      realWidth += cr + horizontalMargin;
      if (realWidth - horizontalMargin > widthSize - getPaddingLeft() - getPaddingRight()) {
        // 大于1行需要换行，并且如果只需要一行，则直接跳出
        if (isSingleLines) {
          break;
        }
        //否则换行
        realWidth = cr + horizontalMargin;
        row++;
      }
      // With 2 rows of 40px tags and a 10px gap, this gives 2*40 + 10 = 90 before padding. It uses
      // the last measured child's height.
      totalHeight = (row * childHeight) + (row - 1) * verticalMargin;
    }
    //自己设置高度padding
    totalHeight += getPaddingTop() + getPaddingBottom();
    //最终设置空间宽高
    setMeasuredDimension(widthSize, totalHeight);
  }

  public interface OnItemClickListener {
    void onItemClick(int prevPosition, int position);

    void onItemSelect(int position);
  }
}
