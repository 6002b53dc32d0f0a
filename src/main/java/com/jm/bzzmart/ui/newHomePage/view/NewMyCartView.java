/*
 * Contract the cart presenter uses to drive the cart screen: select-all state, checkout count,
 * running total, empty state, coupon popup, coupon id and edit mode.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.widget.pull.PullRecycler;

public interface NewMyCartView extends MvpView {
    void setAllChecked(boolean isChecked);

    void showEmptyView(boolean isEmptyData);

    void setCheckOut(int num);

    PullRecycler getPullRecycler();

    void selectMainPage(int position);

    void setTotalPrice(float price);

    void showCouponWindow(boolean isShow);

    void setCouponId(String couponId);

    void resetTotal();

    boolean isEdit();
}
