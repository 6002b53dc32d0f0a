package com.jm.bzzmart.widget.pull.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.FooterSpanSizeLookUp;

/**
 * Vertical GridLayoutManager usable by PullRecycler as well as by a plain RecyclerView.
 */
public class CustomGridLayoutManager extends GridLayoutManager implements ILayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return this;
    }

    @Override
    public int findFirstVisiblePosition() {
        return findFirstVisibleItemPosition();
    }

    @Override
    public int findLastVisiblePosition() {
        return findLastVisibleItemPosition();
    }

    /**
     * Makes the adapter's footer row span the full width.
     */
    @Override
    public void setUpAdapter(BaseListAdapter adapter) {
        setSpanSizeLookup(new FooterSpanSizeLookUp(adapter, getSpanCount()));
    }
}
