/*
 * Loads paged e-wallet records and credit point records for an EwalletView. Each request sends the
 * user token together with the caller's page and count strings unchanged. Both requests report to
 * the same getEwalletSuccess and getEwalletFailure callbacks, so the view handles either list the
 * same way and cannot tell from the callback which request produced it.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.EwalletBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.EwalletView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

public class EwalletPresenter extends BasePresenter<EwalletView> {

    private DataManager dataManager;

    private Context context;

    @Inject
    EwalletPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    public void getEwalletList(String page, String count) {
        // Page and count are passed as strings, so any parsing or range check is left to
        // DataManager or the server.
        dataManager.getEwalletList(UserManager.getUserToken(), page, count)
                .subscribe(new RxSubscriber<List<EwalletBean>>(this) {
                    @Override
                    public void onNext(List<EwalletBean> ewalletBeans) {
                        mMvpView.getEwalletSuccess(ewalletBeans);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.getEwalletFailure(message);
                    }
                });
    }

    /**
     * Same EwalletBean list type and same view callbacks as getEwalletList; only the DataManager
     * endpoint differs, so if both are in flight the view gets both results through one callback
     * in arrival order.
     */
    public void getCreditPoint(String page, String count) {
        dataManager.getCreditPoint(UserManager.getUserToken(), page, count)
                .subscribe(new RxSubscriber<List<EwalletBean>>(this) {
                    @Override
                    public void onNext(List<EwalletBean> ewalletBeans) {
                        mMvpView.getEwalletSuccess(ewalletBeans);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.getEwalletFailure(message);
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
