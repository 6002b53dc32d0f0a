/*
 * Sends every position below the inner adapter's count to that adapter and treats the position
 * equal to its count as the footer, so the wrapper has one row more than the inner adapter. The
 * footer's look is chosen from loadState each time it is bound. setLoadState changes the state and
 * rebinds only that last row.
 */
package com.jm.bzzmart.widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jm.bzzmart.R;

/**
 * Wraps a list adapter and adds one footer row after its rows that shows the load state:
 * LOADING a spinner, LOADING_END the no_more_data text, LOADING_COMPLETE (the starting state)
 * nothing. notifyDataSetChanged must be called on the wrapper, which the RecyclerView observes.
 */
public class RecycleViewLoadWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int LOADING = 1;
    public static final int LOADING_COMPLETE = 2;
    public static final int LOADING_END = 3;

    /**
     * The footer's view type must differ from every type the wrapped adapter returns; MIN_VALUE is
     * taken for it.
     */
    private static final int VIEW_TYPE_FOOTER = Integer.MIN_VALUE;
    private static final long FOOTER_ID = Long.MIN_VALUE;

    private RecyclerView.Adapter adapter;
    private int loadState = LOADING_COMPLETE;

    public RecycleViewLoadWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is the last row: with 5 inner rows the count is 6, so only index 5 is
        // rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        // With an empty inner adapter the count is 1 and position 0 is the footer.
        return adapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == adapter.getItemCount()) {
            return VIEW_TYPE_FOOTER;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        if (position == adapter.getItemCount()) {
            return FOOTER_ID;
        }
        return adapter.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(parent);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * The wrapped adapter is held as a raw type, so handing it a plain ViewHolder is an unchecked
     * call.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are told apart by class; any other holder came from the inner adapter and
        // is bound there with the same position.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).bind(loadState);
        } else {
            adapter.onBindViewHolder(holder, position);
        }
    }

    /**
     * A vertical strip holding a spinner and a text; with both hidden it has no height.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView tvEnd;

        FooterViewHolder(ViewGroup parent) {
            // The layout is created inline so it can go to super, then it is read back through
            // itemView.
            super(new LinearLayout(parent.getContext()));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            // RecyclerView.LayoutParams make the row span the list's width.
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = dp(parent, 10);

            progressBar = new ProgressBar(parent.getContext());
            int size = dp(parent, 30);
            LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
            progressParams.topMargin = padding;
            progressParams.bottomMargin = padding;
            layout.addView(progressBar, progressParams);

            tvEnd = new TextView(parent.getContext());
            tvEnd.setPadding(0, padding, 0, padding);
            tvEnd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvEnd.setText(R.string.no_more_data);
            layout.addView(tvEnd, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void bind(int loadState) {
            // GONE rather than INVISIBLE, so in LOADING_COMPLETE neither child takes space.
            progressBar.setVisibility(loadState == LOADING ? View.VISIBLE : View.GONE);
            tvEnd.setVisibility(loadState == LOADING_END ? View.VISIBLE : View.GONE);
        }

        /**
         * applyDimension multiplies by density and the cast truncates: 10dp at density 2.75 is
         * 27.5, giving 27.
         */
        private static int dp(View view, float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    view.getResources().getDisplayMetrics());
        }
    }
}
