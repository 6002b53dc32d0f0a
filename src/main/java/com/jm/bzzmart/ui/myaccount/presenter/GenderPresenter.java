/*
 * Saves a new gender for the user. editGender sends the stored image value together with the new
 * sex through DataManager, and only after the call succeeds writes the sex into UserManager.
 * Errors are shown as a toast, and the view is not called in either case.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.GenderView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;

import javax.inject.Inject;

public class GenderPresenter extends BasePresenter<GenderView> {

    private DataManager dataManager;

    @Inject
    GenderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void editGender(String sex) {
        dataManager.editCutomer(UserManager.getIMAGE(), sex)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        // Local state changes only on success, so a failed request leaves the
                        // stored sex as it was.
                        UserManager.setSEX(sex);
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.toast(message);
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
