package com.jm.bzzmart.widget.pull.layoutmanager;

import android.support.v7.widget.RecyclerView;

import com.jm.bzzmart.widget.pull.BaseListAdapter;

/**
 * What PullRecycler needs from its layout manager.
 */
public interface ILayoutManager {

    RecyclerView.LayoutManager getLayoutManager();

    int findFirstVisiblePosition();

    int findLastVisiblePosition();

    /**
     * Called by PullRecycler.setAdapter with the adapter it shows.
     */
    void setUpAdapter(BaseListAdapter adapter);
}
