package com.jm.bzzmart.widget.pull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-down refresh container with a custom header. It holds one content view (its first child
 * that is not the header) and the header set by setHeaderView, laid out just above the content.
 * Dragging down while the content is scrolled to its top pushes both down by half the finger's
 * travel. Once the pull reaches the header's height the header is fully visible, and releasing
 * there starts a refresh: the header stays shown and the listener's onRefresh is called until
 * setRefreshing(false). A shorter pull springs back.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;
    private static final int OFFSET_ANIMATION_DURATION = 200;

    private View headerView;
    /**
     * How far, in px, the content is pushed down; the header's bottom edge sits there.
     */
    private int currentOffset = 0;
    private boolean refreshing = false;
    /**
     * Last value given to onPullEnable: whether the pull has reached the header's height.
     */
    private boolean pullEnable = false;
    private boolean isBeingDragged = false;
    private float initialDownY;
    private int touchSlop;
    private ValueAnimator offsetAnimator;
    private OnPullRefreshListener listener;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Replaces the header. The view keeps its own layout params' height (wrap_content when it has
     * none); its width is the container's.
     */
    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        addView(view);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * true shows the header at full height and keeps it until false slides it away again.
     * Neither call invokes onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        animateOffsetTo(refreshing ? getHeaderHeight() : 0);
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    private int getHeaderHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int contentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        View target = getTarget();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            LayoutParams lp = headerView.getLayoutParams();
            int headerHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            headerView.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), headerHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + currentOffset;
        View target = getTarget();
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
    }

    /**
     * A pull can only start while enabled, not refreshing, and with the content at its top.
     */
    private boolean canStartPull() {
        View target = getTarget();
        return isEnabled() && !refreshing && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canStartPull()) {
            initialDownY = ev.getY();
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
        }
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!canStartPull()) {
                    return false;
                }
                initialDownY = ev.getY();
                isBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged && canStartPull()) {
                    startDragIfPulled(ev.getY());
                }
                if (isBeingDragged) {
                    setOffset(Math.max(0, (int) ((ev.getY() - initialDownY) * DRAG_RATE)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    onRelease();
                }
                return false;
        }
        return true;
    }

    /**
     * The drag starts once the finger has moved down past the touch slop; the slop itself is not
     * counted in the pull distance.
     */
    private void startDragIfPulled(float y) {
        if (!isBeingDragged && y - initialDownY > touchSlop) {
            initialDownY += touchSlop;
            isBeingDragged = true;
        }
    }

    private void onRelease() {
        int headerHeight = getHeaderHeight();
        if (headerHeight > 0 && currentOffset >= headerHeight) {
            refreshing = true;
            animateOffsetTo(headerHeight);
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            animateOffsetTo(0);
        }
    }

    private void animateOffsetTo(int offset) {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
        }
        if (offset == currentOffset) {
            return;
        }
        offsetAnimator = ValueAnimator.ofInt(currentOffset, offset);
        offsetAnimator.setDuration(OFFSET_ANIMATION_DURATION);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }

    /**
     * Moves header and content to the new offset and reports it: onPullDistance every time,
     * onPullEnable when the offset crosses the header's height.
     */
    private void setOffset(int offset) {
        int dy = offset - currentOffset;
        currentOffset = offset;
        View target = getTarget();
        if (target != null) {
            target.offsetTopAndBottom(dy);
        }
        if (headerView != null) {
            headerView.offsetTopAndBottom(dy);
        }
        int headerHeight = getHeaderHeight();
        boolean enable = headerHeight > 0 && offset >= headerHeight;
        boolean enableChanged = enable != pullEnable;
        pullEnable = enable;
        if (listener != null) {
            listener.onPullDistance(offset);
            if (enableChanged) {
                listener.onPullEnable(enable);
            }
        }
    }

    public interface OnPullRefreshListener {
        /**
         * A pull released past the header's height started a refresh.
         */
        void onRefresh();

        /**
         * @param distance how far, in px, the content is pushed down
         */
        void onPullDistance(int distance);

        /**
         * @param enable whether releasing now would refresh
         */
        void onPullEnable(boolean enable);
    }
}
