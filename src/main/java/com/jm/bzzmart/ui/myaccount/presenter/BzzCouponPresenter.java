/*
 * Serves the coupon screen with two requests, a filtered coupon list and the write-off of one
 * voucher. Both carry the token and member number read from UserManager at call time. Results go
 * back to the view through success and failure callbacks, and nothing is requested on attach.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.BzzCouponBean;
import com.jm.bzzmart.data.entity.WriteOffBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class BzzCouponPresenter extends BasePresenter<BzzCouponView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    BzzCouponPresenter(DataManager dataManager, @ActivityContext Context context){
        this.dataManager = dataManager;
        this.context = context;
    }

    /**
     * Same filter shape as the card list: name, start and to go to getBzzCoupon between the token
     * and the member number.
     */
    public void getBzzCouponList(String name,String start,String to) {
        String token = UserManager.getUserToken();
        String menberNo = UserManager.getMEMBERNO();

        dataManager.getBzzCoupon(token, name,start,to,menberNo)
                .subscribe(new RxSubscriber<List<BzzCouponBean>>(this) {
                    @Override
                    public void onNext(List<BzzCouponBean> bzzCouponBeans) {
                        mMvpView.getBzzCouponSuccess(bzzCouponBeans);
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.getBzzCouponFailure(msg);
                    }
                });
    }

    /**
     * Sends the voucher number with a fixed code "BCP". The success callback reports the voucherNo
     * passed in, not anything from the reply. Because the anonymous subscriber captures voucherNo,
     * the parameter must stay effectively final.
     */
    public void postWriteOff(String voucherNo) {
        String token = UserManager.getUserToken();
        String menberNo = UserManager.getMEMBERNO();

        dataManager.postWriteOff(token, voucherNo,"BCP",menberNo)
                .subscribe(new RxSubscriber<WriteOffBean>(this) {
                    @Override
                    public void onNext(WriteOffBean writeOffBeans) {
                        mMvpView.postWriteOffSuccess(voucherNo);
                    }

                    @Override
                    public void onError(String msg) {
                        // The user sees this built message, which includes the voucher number, and
                        // not the msg from the request. The view is told of the failure
                        // afterwards.
                        ToastUtil.toast("We can't use "+voucherNo+". Please try again later ");
                        mMvpView.postWriteOffFalier();
                    }
                });

    }

    @Override
    public void onAttachView() {
    }

    @Override
    public void onDetachView() {

    }
}
