/*
 * Contract for a screen that shows a single news entry, opens a news item by its id and exposes
 * its pull-to-refresh list.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.NewsDetails;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface BlogListView extends MvpView {
    void refreshView(NewsDetails news);

    void toNewsDetails(String newsId);

    PullRecycler getPullRecycler();
}
