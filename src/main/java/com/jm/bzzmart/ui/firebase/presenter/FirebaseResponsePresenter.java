/*
 * Sends a confirmation request built from the user token and eight values, then routes the reply
 * to the attached FirebaseResponseView as either success or unsuccessful. The activity injects
 * this presenter, attaches itself in onCreate, and calls confirmUse when its confirm button is
 * pressed.
 */
package com.jm.bzzmart.ui.firebase.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.FirebaseResponseBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.firebase.view.FirebaseResponseView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class FirebaseResponsePresenter extends BasePresenter<FirebaseResponseView> {
    private DataManager dataManager;
    private Context context;

    @Inject
    FirebaseResponsePresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    /**
     * The token from UserManager goes first, followed by the eight arguments in this exact order,
     * so callers must pass them positionally as listed. A delivered bean goes to success; an error
     * string goes to unsuccessful.
     */
    public void confirmUse(String paymentType, String couponCardId, String memberNo, String businessName, String reference, String customerId, String productName, String value) {
        dataManager.getFirebaseConfirm(UserManager.getUserToken(), paymentType, couponCardId, memberNo, businessName, reference, customerId, productName, value)
                .subscribe(new RxSubscriber<FirebaseResponseBean>(this) {

                    @Override
                    public void onNext(FirebaseResponseBean bean) {
                        mMvpView.success(bean);
                    }

                    @Override
                    public void onError(String e) {
                        mMvpView.unsuccessful(e);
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
