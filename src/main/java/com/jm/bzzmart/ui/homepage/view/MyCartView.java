/*
 * Callbacks through which a cart presenter drives the cart screen: list access, select-all state,
 * empty view, checkout count, edit mode, running price total, coupon popup and navigation.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface MyCartView extends MvpView{
    PullRecycler getPullRecycler();

    void setAllChecked(boolean isChecked);

    void showEmptyView(boolean isEmpty);

    void setCheckOut(int selectNum);

    boolean isEdit();

    void selectMainPage(int position);

    void setTotalPrice(float price);

    void showCouponWindow(boolean isShow);

    void setCouponId(String id);

    void resetTotal();
}
