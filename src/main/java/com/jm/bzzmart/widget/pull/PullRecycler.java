/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and reports two kinds of refresh through one
 * OnRecycleRefreshListener: pull to refresh, and load more, which starts when scrolling down near
 * the end. mCurrentState allows only one refresh at a time. Each listener call must be closed with
 * onRefreshCompleted, which returns the state to ACTION_IDLE so load more can fire again.
 * setLayoutManager must come before setAdapter, and both, plus the listener, must be set before
 * the user scrolls, because the scroll callbacks use them. A separate OnBottomScrollListener fires
 * when the user drags against the end of a fully loaded list.
 */
package com.jm.bzzmart.widget.pull;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.jm.bzzmart.R;
import com.jm.bzzmart.widget.pull.layoutmanager.ILayoutManager;

@SuppressWarnings("JavadocReference")
public class PullRecycler extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Load more starts once fewer than this many items lie past the last visible one.
     */
    private static final int VISIBLE_THRESHOLD = 5;
    private RecyclerView mRecycleView;
    private ILayoutManager mLayoutManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public static final int ACTION_IDLE = 0;
    public static final int ACTION_PULL_TO_REFRESH = 1;
    public static final int ACTION_LOAD_MORE_REFRESH = 2;
    /**
     * Read and written by the scroll listener, onRefresh and onRefreshCompleted; a load can start
     * only while it is ACTION_IDLE.
     */
    private int mCurrentState = ACTION_IDLE;

    private BaseListAdapter adapter;

    private boolean isLoadMoreEnabled = false;
    private boolean isPullToRefreshEnable = true;
    private boolean isPullToRefreshAnimationEnable = true;

    public PullRecycler(Context context) {
        super(context);
        setUpView();
    }

    public PullRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public PullRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView();
    }

    private OnBottomScrollListener onBottomScrollListener;

    public void setOnBottomScrollListener(OnBottomScrollListener onBottomScrollListener) {
        this.onBottomScrollListener = onBottomScrollListener;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycleView.addOnScrollListener(listener);
    }

    /**
     * Becomes true once the list moves after the latest drag starts, and is cleared when a new
     * drag begins.
     */
    private boolean isScrolled;

    private void setUpView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_pull_to_refresh, this, true);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        mRecycleView = findViewById(R.id.recyclerView);
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (!isBottom()) {
                    return;
                }
                // The AbsListView idle and touch-scroll constants are 0 and 1, the same values
                // RecyclerView uses for idle and dragging.
                switch (newState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Fires only if nothing scrolled between the drag start and going idle at
                        // the bottom, which means the user dragged against the end of the list.
                        if (!isScrolled && onBottomScrollListener != null) {
                            onBottomScrollListener.onScrollMore();
                        }
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        isScrolled = false;
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                isScrolled = true;
                // Only downward scrolls can start a load, and only while idle with load more
                // enabled.
                if (dy > 0) {
                    if (mCurrentState == ACTION_IDLE && isLoadMoreEnabled) {
                        if (checkIfNeedLoadMore()) {
                            // The state is set before the listener is called so that further
                            // scroll events cannot start a second load. Swipe is disabled so a
                            // pull to refresh cannot run at the same time.
                            mCurrentState = ACTION_LOAD_MORE_REFRESH;
                            adapter.onLoadMoreStateChange(true);
                            mSwipeRefreshLayout.setEnabled(false);
                            listener.onRefresh(ACTION_LOAD_MORE_REFRESH);
                        }
                    }
                }
            }
        });
    }

    public void setLayoutManager(ILayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // The wrapper is kept for its adapter setup and its last-visible-position lookup.
        mRecycleView.setLayoutManager(mLayoutManager.getLayoutManager());

    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (null != decoration) {
            mRecycleView.addItemDecoration(decoration);
        }
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        if (null != decoration) {
            mRecycleView.removeItemDecoration(decoration);
        }
    }

    public void enableLoadMore(boolean enable) {
        this.isLoadMoreEnabled = enable;
    }

    public void enablePullToRefresh(boolean enable) {
        this.isPullToRefreshEnable = enable;
        // This flag is also checked when a finished load more re-enables swipe, so a disabled pull
        // stays disabled.
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setRefreshAnimation(boolean enable) {
        this.isPullToRefreshAnimationEnable = enable;
    }

    public int getVerticalOffset() {
        return mRecycleView.computeVerticalScrollOffset();
    }

    public void setRefreshing() {
        if (isPullToRefreshAnimationEnable) {
            // Posting lets the spinner appear after layout has run.
            // SwipeRefreshLayout.setRefreshing does not call its listener, so both branches call
            // onRefresh directly.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        } else {
            onRefresh();
        }
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        mRecycleView.setAdapter(adapter);
        // mLayoutManager must already be set by setLayoutManager.
        mLayoutManager.setUpAdapter(adapter);
    }

    private OnRecycleRefreshListener listener;

    public void setRefreshListener(OnRecycleRefreshListener listener) {
        this.listener = listener;
    }

    private boolean checkIfNeedLoadMore() {
        int totalItemCount = mLayoutManager.getLayoutManager().getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisiblePosition();
        // With 20 items and last visible position 16, 20 - 16 = 4 is below 5, so a load starts; at
        // position 15 the difference is 5 and no load starts.
        return totalItemCount - lastVisibleItem < VISIBLE_THRESHOLD;
    }

    public boolean isBottom() {
        // Returns false until the adapter reports its no-more-data state, so the bottom callback
        // only follows a fully loaded list.
        if (!adapter.isNoMoreDataShown()) {
            return false;
        }
        int totalItemCount = mLayoutManager.getLayoutManager().getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisiblePosition();
        // True only when the very last adapter position is visible.
        if (totalItemCount - 1 == lastVisibleItem) {
            return true;
        }
        return false;
    }

    /**
     * Requires a listener. A load more still running is wound up before the refresh starts.
     */
    @Override
    public void onRefresh() {
        // Ends the load-more state in the adapter and restores swipe before the state switches to
        // pull to refresh.
        if (mCurrentState == ACTION_LOAD_MORE_REFRESH) {
            adapter.onLoadMoreStateChange(false);
            if (isPullToRefreshEnable) {
                mSwipeRefreshLayout.setEnabled(true);
            }
        }
        mCurrentState = ACTION_PULL_TO_REFRESH;
        listener.onRefresh(ACTION_PULL_TO_REFRESH);
    }

    public void onRefreshCompleted() {
        // In ACTION_IDLE neither case runs, and the state stays idle.
        switch (mCurrentState) {
            case ACTION_PULL_TO_REFRESH:
                mSwipeRefreshLayout.setRefreshing(false);
                break;
            case ACTION_LOAD_MORE_REFRESH:
                adapter.onLoadMoreStateChange(false);
                if (isPullToRefreshEnable) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
                break;
        }
        mCurrentState = ACTION_IDLE;
    }

    public void smoothToBottom() {
        mRecycleView.smoothScrollToPosition(mRecycleView.getAdapter().getItemCount() - 1);
    }

    public void smoothToTop() {
        mRecycleView.smoothScrollToPosition(0);
    }

    /**
     * 定位到position，但不保证显示在第一个可见item
     */
    public void scrollToPosition(final int position) {
        mRecycleView.scrollToPosition(position);
    }

    /**
     * 平滑滚动到position
     */
    public void smoothToPosition(final int position) {
        mRecycleView.smoothScrollToPosition(position);
    }

    /**
     * 滑动多少px
     */
    public void smoothScrollBy(final int px) {
        // Scrolls vertically only; a positive px moves toward the end of the list.
        mRecycleView.smoothScrollBy(0, px);
    }

    /**
     * 是否滑动到底部
     */
    public boolean isScrollBottom() {
        // Also true when the content is shorter than the list and cannot scroll at all.
        return !mRecycleView.canScrollVertically(1);
    }

    public interface OnRecycleRefreshListener {
        /**
         * @param action 当前为哪个动作触发的刷新
         */
        void onRefresh(int action);
    }

    public interface OnBottomScrollListener {
        void onScrollMore();
    }
}
