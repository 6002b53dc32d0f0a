/*
 * Callbacks for a home screen: navigation, toggling a network-error view, and access to its
 * PullRecycler.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface NewHomeFragmentView extends MvpView {

    void toProductList(String categoryId, String brandId, boolean isBusiness);

    void go2ProductDetails(String detailsId, boolean isBusiness, String categoryId);

    void toCouponActivity();

    void showNetError();

    void hideNetError();

    PullRecycler getPullRecycler();
}
