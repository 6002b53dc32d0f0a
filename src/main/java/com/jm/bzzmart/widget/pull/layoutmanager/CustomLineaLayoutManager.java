package com.jm.bzzmart.widget.pull.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jm.bzzmart.widget.pull.BaseListAdapter;

/**
 * Vertical LinearLayoutManager usable by PullRecycler as well as by a plain RecyclerView.
 */
public class CustomLineaLayoutManager extends LinearLayoutManager implements ILayoutManager {

    public CustomLineaLayoutManager(Context context) {
        super(context);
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
     * A list lays the footer out like any other row, so nothing needs setting up.
     */
    @Override
    public void setUpAdapter(BaseListAdapter adapter) {
    }
}
