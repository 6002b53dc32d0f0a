/*
 * Callbacks an order-list screen implements so OrderFromPresenter can deliver either the fetched
 * orders or an error message.
 */
package com.jm.bzzmart.ui.orderfrom.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.OrderFromBean;

import java.util.List;

public interface OrderFromView extends MvpView {

    void getOrderFromSuccess(List<OrderFromBean> orderFromBeans);

    void getOrderFromFinale(String msg);
}
