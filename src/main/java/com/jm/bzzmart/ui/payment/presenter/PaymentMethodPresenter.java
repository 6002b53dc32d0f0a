/*
 * Loads data for the payment method screen through DataManager: the shipping policy, the payment
 * methods for a store with its addresses and products, and the e-wallet balance. Each method
 * subscribes once and hands the result to the attached view. Only getPaymentMethod shows a loading
 * dialog, and both of its callbacks dismiss it.
 */
package com.jm.bzzmart.ui.payment.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Agreement;
import com.jm.bzzmart.data.entity.Ewallet;
import com.jm.bzzmart.data.entity.PayMethodBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.payment.view.PaymentMethodView;
import com.jm.bzzmart.utils.DataManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentMethodPresenter extends BasePresenter<PaymentMethodView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    PaymentMethodPresenter(DataManager dataManager, @ActivityContext  Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }


    public void getShippingPolicy(){
        dataManager.getShippingPolicy().subscribe(new RxSubscriber<Agreement>(this) {
            @Override
            public void onNext(Agreement o) {
                mMvpView.setAgreement(o);
            }

            // Errors are ignored here, so on failure the view gets neither an agreement nor a
            // message.
            @Override
            public void onError(String msg) {

            }
        });
    }

    public void getPaymentMethod(String store_id, String payment_address_id, String shipping_address_id, ArrayList products) {
        mMvpView.showDialog();
        dataManager.getPayMethod(store_id, payment_address_id, shipping_address_id, products).subscribe(new RxSubscriber<PayMethodBean>(this) {
            @Override
            public void onNext(PayMethodBean o) {
                mMvpView.dismissDialog();
                mMvpView.setPaymentMethodData(o);
            }

            @Override
            public void onError(String msg) {
                // Only the dialog is dismissed on failure; the message is not passed to the view.
                mMvpView.dismissDialog();
            }
        });
    }

    public void getEWalletTotal(String customerId){
        dataManager.getEWalletTotal(customerId).subscribe(new RxSubscriber<Ewallet>(this) {
            @Override
            public void onNext(Ewallet ewallet) {
                // The balance is saved to UserManager before the view is told, so the view can
                // already read it from there.
                UserManager.saveEwallet(ewallet.getTotal());
                mMvpView.getUserDataSuccess(ewallet.getTotal());
            }

            @Override
            public void onError(String msg) {
                mMvpView.getUserDataFailure(msg);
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
