/*
 * View contract for the home screen: list access, showing and hiding the network error, and
 * navigation to products.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface HomeFragmentView extends MvpView {

    PullRecycler getPullRecycler();

    void showNetError();

    void hideNetError();

    void go2ProductDetails(String itemId, boolean seckill, String groupId);

    void toProductList(String id, String brandId, boolean isBusiness);
}
