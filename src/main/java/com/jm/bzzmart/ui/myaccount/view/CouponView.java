/*
 * Callbacks a presenter uses to hand this screen either a list of coupons or a failure message.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.CouponBean;

import java.util.List;

public interface CouponView extends MvpView {
    void getCouponSuccess(List<CouponBean> data);
    void getCouponFailure(String msg);
}
