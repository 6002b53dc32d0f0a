/*
 * Drives the order detail screen through DataManager and reports each outcome to an
 * OrderInformationView. It loads one order's details and the list of return reasons, and it posts
 * write-off, cancel and product-return requests. Each request subscribes with an RxSubscriber tied
 * to this presenter: onNext calls the matching success method on mMvpView and onError calls the
 * failure method. Write-off and cancel show a toast on both success and failure, while a product
 * return shows one only on success. The detail and write-off calls send UserManager's token;
 * write-off, cancel and return send its member number.
 */
package com.jm.bzzmart.ui.orderfrom.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.OrderInformationBean;
import com.jm.bzzmart.data.entity.ReturnReasonsBean;
import com.jm.bzzmart.data.entity.WriteOffBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.orderfrom.view.OrderInformationView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class OrderInformationPresenter  extends BasePresenter<OrderInformationView> {

    private Context context;

    private DataManager dataManager;

    @Inject
    OrderInformationPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    //产品信息
    public void getOrderInformation(String order_id) {
        dataManager.getOrderInformationList(UserManager.getUserToken(), order_id)
                .subscribe(new RxSubscriber<OrderInformationBean>(this) {
                    @Override
                    public void onNext(OrderInformationBean bean) {
                        bean.getReturn_history();
                        mMvpView.getOrderInformationSuccess(bean);
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.getOrderInformationFailure(msg);
                    }
                });
    }

    //退货原因
    public void getReturnReasons(String sign) {
        dataManager.getReturnReasons(sign).subscribe(new RxSubscriber<List<ReturnReasonsBean>>(this) {
            @Override
            public void onNext(List<ReturnReasonsBean> bean) {
                mMvpView.getReturnReasonSuccess(bean, sign);
            }

            @Override
            public void onError(String msg) {
                mMvpView.getReturnReasonFalier(msg);
            }
        });
    }

    //订单核销
    public void postWriteOff(String order_id){
        dataManager.postWriteOff(UserManager.getUserToken(), order_id, "Order", UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<WriteOffBean>(this) {
                    @Override
                    public void onNext(WriteOffBean writeOffBean) {
                        ToastUtil.toast(order_id + " " + "have been used successfully");
                        mMvpView.postWriteOffSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast("We can't use " + order_id + ". Please try again later ");
                        mMvpView.postWriteOffFalier();
                    }
                });
    }

    //取消订单
    public void returnOrder(String order_id, String return_reason_id, String comment){
        dataManager.orderCancel(order_id, return_reason_id, comment, UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object bean) {
                        ToastUtil.toast(order_id + " " + "has been cancelled successfully");

                        mMvpView.postCancelSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.toast("We can't cancel " + order_id + ". Please try again later ");

                        mMvpView.postCancelFailer();
                    }
                });
    }


    //process returned product
    public void processProduct(String order_id, String product_id, String reason, String refund_type, String voucher_type, String comment, int status, String productContent){
        dataManager.postOrderReturn(order_id, product_id, reason, refund_type, voucher_type, comment, status, UserManager.getMEMBERNO())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object bean) {
                        ToastUtil.toast("Your request for " + productContent + " has been confirmed");

                        mMvpView.processOrderSuccess(productContent);
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.processOrderFailer();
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
