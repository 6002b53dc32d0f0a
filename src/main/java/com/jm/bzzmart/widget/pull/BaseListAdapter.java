package com.jm.bzzmart.widget.pull;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jm.bzzmart.R;

/**
 * Adapter behind PullRecycler. Subclasses give the data rows through getDataCount,
 * getDataViewType and onCreateNormalViewHolder. After the data rows comes at most one footer row:
 * the no-more-data footer while onNoMoreDataStateChange(true) is in force, otherwise a spinner
 * while onLoadMoreStateChange(true) is in force. The footer view types are negative, so they never
 * meet the non-negative types the subclasses use.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int VIEW_TYPE_LOAD_MORE_FOOTER = -2;
    private static final int VIEW_TYPE_NO_MORE_DATA_FOOTER = -3;

    private boolean isLoadingMore = false;
    private boolean isNoMoreDataShown = false;
    private View.OnClickListener onFooterClickedListener;

    protected abstract int getDataCount();

    protected abstract BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    /**
     * View type of data row position. Every data row has type 0 unless overridden.
     */
    protected int getDataViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getDataCount() + (isFooterShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getDataCount()) {
            return getDataViewType(position);
        }
        return isNoMoreDataShown ? VIEW_TYPE_NO_MORE_DATA_FOOTER : VIEW_TYPE_LOAD_MORE_FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NO_MORE_DATA_FOOTER) {
            return onCreateNoMoreDataViewHolder(parent);
        }
        if (viewType == VIEW_TYPE_LOAD_MORE_FOOTER) {
            return onCreateLoadMoreViewHolder(parent);
        }
        return onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBindViewHolder(position);
    }

    /**
     * Builds the no-more-data footer: a full-width row holding one centred TextView, styled by
     * setFooterStyle. A tap on it goes to the listener of setOnFooterClickedListener.
     */
    protected BaseViewHolder onCreateNoMoreDataViewHolder(ViewGroup parent) {
        FrameLayout footerView = new FrameLayout(parent.getContext());
        footerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(parent.getContext());
        footerView.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setFooterStyle(footerView, textView);
        return new FooterViewHolder(footerView);
    }

    /**
     * Default look of the no-more-data footer: the no_more_data text in grey, with 15dp above and
     * below. Subclasses override it to change the text, colours or drawables.
     */
    protected void setFooterStyle(View view, TextView textView) {
        int padding = dp(view, 15);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.GRAY);
        textView.setText(R.string.no_more_data);
    }

    private BaseViewHolder onCreateLoadMoreViewHolder(ViewGroup parent) {
        FrameLayout footerView = new FrameLayout(parent.getContext());
        footerView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(parent, 10);
        footerView.setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        int size = dp(parent, 30);
        footerView.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return new EmptyViewHolder(footerView);
    }

    public void setOnFooterClickedListener(View.OnClickListener listener) {
        this.onFooterClickedListener = listener;
    }

    /**
     * Shows or hides the no-more-data footer. While shown it takes the place of the load-more
     * spinner.
     */
    public void onNoMoreDataStateChange(boolean show) {
        isNoMoreDataShown = show;
        notifyDataSetChanged();
    }

    /**
     * Shows or hides the load-more spinner; PullRecycler calls it when a load more starts and
     * ends.
     */
    public void onLoadMoreStateChange(boolean loading) {
        isLoadingMore = loading;
        notifyDataSetChanged();
    }

    public boolean isNoMoreDataShown() {
        return isNoMoreDataShown;
    }

    private boolean isFooterShown() {
        return isNoMoreDataShown || isLoadingMore;
    }

    private static int dp(View view, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }

    private class FooterViewHolder extends BaseViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {

        }

        @Override
        public void onItemClick(View view, int position) {
            if (onFooterClickedListener != null) {
                onFooterClickedListener.onClick(view);
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
