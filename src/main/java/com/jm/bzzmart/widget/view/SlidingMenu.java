/*
 * Turns a horizontal scroll view into a swipe-to-reveal row whose only child is a ViewGroup
 * holding the content first and the menu second. The content is stretched to screen width, so the
 * furthest the row can scroll equals the menu's measured width. On finger release the row snaps
 * fully open or shut and reports the change to a listener. While a gesture runs, the row walks up
 * to the enclosing RecyclerView and closes any other open row, and isCloseOthers limits that sweep
 * to once per gesture.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.jm.bzzmart.utils.ScreenUtils;

/**
 * 功能描述：　侧滑菜单 使用HorizontalScrollView实现效果
 */

public class SlidingMenu extends HorizontalScrollView {
  //当前屏幕宽度
  private int screenWidth;
  //侧滑菜单宽度
  private int menuWidth;
  //菜单状态标识
  private boolean isOpen;
  //关闭其他
  private boolean isCloseOthers;

  public SlidingMenu(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.screenWidth = ScreenUtils.getScreenWidth(context);
    setOverScrollMode(View.OVER_SCROLL_NEVER);
    setHorizontalScrollBarEnabled(false);
  }

  /**
   * The menu is measured first so menuWidth is known, and the content width is set before super
   * measures, so the scroll range ends up equal to menuWidth.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*
        滑动的最大距离就是菜单的宽度
        先测量菜单得到其宽度，再把内容item的宽度设置为屏幕宽度
         */
    //获取父容器
    ViewGroup mContentView = (ViewGroup) getChildAt(0);
    //获取视图中的第二个元素
    View mMenu = mContentView.getChildAt(1);
    //获得执行了该方法就会得到该视图的宽高了。
    measureChild(mMenu, widthMeasureSpec, heightMeasureSpec);
    menuWidth = mMenu.getMeasuredWidth();

    //获取第一个item视图 设置宽度为全屏
    View contentView = mContentView.getChildAt(0);
    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
    layoutParams.width = screenWidth;

    //完成后就让系统完成执行流程吧。
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      // On release the row snaps by how far it has scrolled: with menuWidth 200, a scrollX of 120
      // is past 100 and opens fully to 200, while 80 scrolls back to 0.
      case MotionEvent.ACTION_UP:
        closeOpenMenu();
        //当前手指位置如果大于菜单的一半,就完全显示
        int distance = Math.abs(getScrollX());
        //当前偏移的位置
        if (distance > menuWidth / 2) {
          //完全显示
          smoothScrollTo(menuWidth, 0);
          isOpen = true;
          if (mOnMenuStateChangedListener != null) {
            mOnMenuStateChangedListener.onMenuOpen(this);
          }
        } else {
          //完全关闭
          smoothScrollTo(0, 0);
          // The close callback only fires when the row was open before, and it passes this row's
          // index inside its direct parent.
          if (isOpen && mOnMenuStateChangedListener != null) {
            mOnMenuStateChangedListener.onMenuClose(((ViewGroup) getParent()).indexOfChild(this));
          }
          isOpen = false;
        }
        // Clearing the flag lets the next gesture sweep the other rows again.
        isCloseOthers = false;
        return true;
      case MotionEvent.ACTION_DOWN:
        closeOpenMenu();
        // Down is consumed here without calling the superclass, so the row keeps getting the
        // gesture.
        return true;
      case MotionEvent.ACTION_MOVE:
        //关闭其他打开菜单
        closeOpenMenu();
        break;
    }
    return super.onTouchEvent(ev);
  }

  // 菜单打开、关闭状态监听
  private OnMenuStateChangedListener mOnMenuStateChangedListener;

  public interface OnMenuStateChangedListener {
    void onMenuOpen(SlidingMenu menu);

    void onMenuClose(int position);
  }

  public void setOnMenuStateChangedListener(OnMenuStateChangedListener listener) {
    this.mOnMenuStateChangedListener = listener;
  }

  public boolean isOpen() {
    return isOpen;
  }

  /**
   * Climbs the parent chain to the nearest RecyclerView and asks it for this row's adapter
   * position.
   */
  public int getCurrentPosition() {
    RecyclerView recyclerView = null;
    View parent = this;
    while (!(parent instanceof RecyclerView)) {
      parent = (View) parent.getParent();
      if (parent instanceof RecyclerView) {
        recyclerView = (RecyclerView) parent;
        break;
      }
    }
    return recyclerView.getChildAdapterPosition(this);
  }

  /**
   * Only rows currently attached to the RecyclerView are checked, and each open one other than
   * this is closed. The index i passed to the listener is the child's place among attached views,
   * not an adapter position.
   */
  public void closeOpenMenu() {
    if (isCloseOthers) {
      return;
    }
    RecyclerView recyclerView = null;
    View parent = this;
    while (!(parent instanceof RecyclerView)) {
      parent = (View) parent.getParent();
      if (parent instanceof RecyclerView) {
        recyclerView = (RecyclerView) parent;
        break;
      }
    }
    int childCount = recyclerView.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = recyclerView.getChildAt(i);
      if (child instanceof SlidingMenu) {
        SlidingMenu slidingMenu = (SlidingMenu) child;
        if (slidingMenu.isOpen() && slidingMenu != this) {
          slidingMenu.openMenu(false);
          if (mOnMenuStateChangedListener != null) {
            mOnMenuStateChangedListener.onMenuClose(i);
          }
        }
      }
    }
    isCloseOthers = true;
  }

  /**
   * Scrolls to the open or closed end and updates the flag without notifying the listener.
   */
  public void openMenu(boolean isOpen) {
    smoothScrollTo(isOpen ? menuWidth : 0, 0);
    this.isOpen = isOpen;
  }
}
