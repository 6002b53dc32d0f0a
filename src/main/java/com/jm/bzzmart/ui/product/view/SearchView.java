/*
 * View callbacks SearchActivity implements, adding a history-list callback to MvpView.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.SearchLog;

import java.util.List;

/**
 * view回调
 */
public interface SearchView extends MvpView {
    void refreshHistory(List<SearchLog> searchLog);
}
