/*
 * Loads renewal options, places a renewal order and, after payment, reloads the user's profile
 * into UserManager, reporting each step to MemberRenewalView. Requests run through DataManager
 * with the stored token. After a payment the expected call is paySuccessCallback, which notifies
 * the view and then calls getUserData, whose result reaches the view as saveUserSuccess or
 * saveUserFailure.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.MemberRenewalBean;
import com.jm.bzzmart.data.entity.MemberRenewalPayBean;
import com.jm.bzzmart.data.entity.UserData;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.MemberRenewalView;
import com.jm.bzzmart.utils.DataManager;

import io.reactivex.functions.Action;

import java.util.List;

import javax.inject.Inject;

public class MemberRenewalPresenter extends BasePresenter<MemberRenewalView> {
    private DataManager dataManager;
    private Context context;

    @Inject
    MemberRenewalPresenter(DataManager dataManager, @ActivityContext Context context){
        this.dataManager = dataManager;
        this.context = context;
    }

    public void getMemberRenewalList(final String page,final String memberType){
        // The fixed "3" is sent before the caller's page and member type; only page and memberType
        // vary between calls.
        dataManager.getMemberRenewalList(UserManager.getUserToken(),"3",page,memberType).subscribe(new RxSubscriber<List<MemberRenewalBean>>(this) {
            @Override
            public void onNext(List<MemberRenewalBean> memberRenewalBeans) {
                mMvpView.getMemberRenewalListSuccess(memberRenewalBeans);
            }
            @Override
            public void onError(String errorMsg) {
                mMvpView.getMemberRenewalListFailure(errorMsg);
            }
        });
    }

    public void paySuccessCallback(String payType,String orderNumber,String payData){
        // The view is told about the payment before the profile refresh starts, so it gets this
        // callback even when the refresh later fails.
        mMvpView.informMemberRenewalListSuccess();
        getUserData(UserManager.getUserToken());
    }

    public void getMemberRenewal(final String memberType){
        mMvpView.showDialog();
        // The dialog opened above is closed in doAfterTerminate, which RxJava runs after the error
        // or completion signal has reached the subscriber, so it closes on success and failure
        // alike and only after the view callback.
        dataManager.getMemberRenewal(UserManager.getUserToken(),memberType).doAfterTerminate(new Action() {
            @Override
            public void run() {
                mMvpView.dismissDialog();
            }
        }).subscribe(new RxSubscriber<MemberRenewalPayBean>(this) {
            @Override
            public void onNext(MemberRenewalPayBean memberRenewalPayBean) {
                mMvpView.getPayPlaceAnOrderSuccess(memberRenewalPayBean);
            }
            @Override
            public void onError(String errorMsg) {
                mMvpView.getPayPlaceAnOrderFailure(errorMsg);
            }
        });
    }

    public void getUserData(String token) {
        dataManager.getCutomer(token).subscribe(new RxSubscriber<UserData>(this) {
            @Override
            public void onNext(UserData userData) {
                // Arguments are positional, so their order must match UserManager.saveUserData;
                // thirteen fields are stored here, without email or vip_show.
                UserManager.saveUserData(userData.getVip_time(), userData.getIs_active(), userData.getEwallet(),
                        userData.getCreditpoint(), userData.getImage(), userData.getBzzworld_rank(),userData.getName(),
                        userData.getJmi_rank(), userData.getSex(), userData.getMemberNo(), userData.getPlacementNo(), userData.getCustomer_id(),userData.getFacebook_id());
                mMvpView.saveUserSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                mMvpView.saveUserFailure(errorMsg);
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
