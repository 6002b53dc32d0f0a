/*
 * Checks whether the user's account is active by fetching the customer record, storing it in
 * UserManager and telling NotVerifiedView which of the two outcomes applies. A loading dialog
 * covers the request and is closed after either outcome or an error has been reported.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.UserData;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class NotVerifiedPresenter extends BasePresenter<NotVerifiedView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    NotVerifiedPresenter(@ActivityContext Context context,DataManager dataManager){
        this.dataManager = dataManager;
        this.context = context;
    }

    public void getUserData(String token) {
        mMvpView.showDialog("Loading ...");
        dataManager.getCutomer(token).subscribe(new RxSubscriber<UserData>(this) {
            @Override
            public void onNext(UserData userData) {
                // This fifteen-argument call also stores email and vip_show; the arguments are
                // positional and their order must match UserManager.saveUserData.
                UserManager.saveUserData(userData.getVip_time(), userData.getIs_active(), userData.getEwallet(),
                        userData.getCreditpoint(), userData.getImage(), userData.getBzzworld_rank(),
                        userData.getName(),userData.getJmi_rank(), userData.getSex(), userData.getMemberNo(),
                        userData.getPlacementNo(),userData.getEmail(),userData.getVip_show(),userData.getCustomer_id(),userData.getFacebook_id());
                // Only the exact string "1" counts as active; any other value, such as "0", takes
                // the not-passed branch.
                if(userData.getIs_active().equals("1")) {
                    mMvpView.mailboxVerificationPassedSuccess();
                }else {
                    mMvpView.mailboxVerificationNotPassed();
                }
                mMvpView.dismissDialog();
            }

            @Override
            public void onError(String errorMsg) {
                mMvpView.mailboxVerificationPassedFailure(errorMsg);
                mMvpView.dismissDialog();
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
