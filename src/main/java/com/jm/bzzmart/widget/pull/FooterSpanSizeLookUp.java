package com.jm.bzzmart.widget.pull;

import android.support.v7.widget.GridLayoutManager;

/**
 * Lets the footer row of a BaseListAdapter span the whole grid row; every data row takes one
 * span.
 */
public class FooterSpanSizeLookUp extends GridLayoutManager.SpanSizeLookup {

    private BaseListAdapter adapter;
    private int spanCount;

    public FooterSpanSizeLookUp(BaseListAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Positions past the data rows can only be the footer.
        return position >= adapter.getDataCount() ? spanCount : 1;
    }
}
