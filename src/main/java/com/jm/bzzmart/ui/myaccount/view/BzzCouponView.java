/*
 * Callbacks reporting success or failure of loading the coupon list and of posting a write-off;
 * only the write-off failure callback carries no data.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.BzzCouponBean;

import java.util.List;

public interface BzzCouponView extends MvpView {
    void getBzzCouponSuccess(List<BzzCouponBean> bzzCouponBeanList);
    void getBzzCouponFailure(String msg);

    void postWriteOffSuccess(String str);
    void postWriteOffFalier();

}
