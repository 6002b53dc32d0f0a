/*
 * Fetches one page of coupons for a CouponView by passing the user token and the caller's type,
 * page and count strings unchanged to DataManager. The resulting list or the error message is
 * forwarded to getCouponSuccess or getCouponFailure, and nothing is stored between calls.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.CouponBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.CouponView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

public class CouponPresenter extends BasePresenter<CouponView> {

    private DataManager dataManager;

    private Context context;

    @Inject
    CouponPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    public void getCouponList(String type, String page, String count) {
        // Unlike the check-in requests, only the token is read from UserManager here; no member
        // number is sent.
        dataManager.getCoupon(UserManager.getUserToken(), type, page, count)
                .subscribe(new RxSubscriber<List<CouponBean>>(this) {
                    @Override
                    public void onNext(List<CouponBean> couponBeans) {
                        mMvpView.getCouponSuccess(couponBeans);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.getCouponFailure(message);
                    }
                });
    }

    /**
     * No setup or teardown is needed because the only request is started on demand.
     */
    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }
}
