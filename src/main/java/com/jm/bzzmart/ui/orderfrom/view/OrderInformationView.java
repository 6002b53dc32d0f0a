/*
 * Callbacks the order detail screen implements so OrderInformationPresenter can report each
 * request's result: order details, return reasons together with their sign, and success or failure
 * of write-off, cancel and product processing. Only the detail and reason failures carry a
 * message.
 */
package com.jm.bzzmart.ui.orderfrom.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.OrderInformationBean;
import com.jm.bzzmart.data.entity.ReturnReasonsBean;

import java.util.List;

public interface OrderInformationView extends MvpView {


    void getOrderInformationSuccess(OrderInformationBean bean);

    void getOrderInformationFailure(String msg);


    void getReturnReasonSuccess(List<ReturnReasonsBean> bean, String sign);

    void getReturnReasonFalier(String msg);

    void postWriteOffSuccess();

    void postWriteOffFalier();

    void postCancelSuccess();

    void postCancelFailer();


    void processOrderSuccess(String product_content);

    void processOrderFailer();
}
