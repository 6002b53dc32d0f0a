/*
 * Loads the status of one after-sales request as soon as a view is attached, reading the return id
 * from that view. It shows a dialog while loading and hands the result back to the view.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.AfterSalesServiceStatus;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceStatusView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class AfterSalesServiceStatusPresenter extends BasePresenter<AfterSalesServiceStatusView> {

    private DataManager dataManager;

    @Inject
    AfterSalesServiceStatusPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    /**
     * The dialog opens before the request and is dismissed on both success and error, so a failed
     * load does not leave it on screen. On error the view is not refreshed and the message is not
     * passed on.
     */
    @Override
    public void onAttachView() {
        mMvpView.showDialog();
        dataManager.getAfterSalesInfo(mMvpView.getReturnId())
                .subscribe(new RxSubscriber<AfterSalesServiceStatus>(this) {
                    @Override
                    public void onNext(AfterSalesServiceStatus status) {
                        // The view is refreshed before the dialog closes.
                        mMvpView.refreshView(status);
                        mMvpView.dismissDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        mMvpView.dismissDialog();
                    }
                });
    }

    @Override
    public void onDetachView() {

    }
}
