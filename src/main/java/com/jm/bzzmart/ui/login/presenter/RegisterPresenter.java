/*
 * Registers a member from a form made of a token, password, repeated password, email, name, member
 * number and sex, then loads and caches the new profile. getRegisterObserver shows a progress
 * dialog, reports the result to the view and, on success, passes the returned token to
 * getUserData. getUserData stores the customer record in UserManager, writes the member number
 * under "name" in the bzzworld_user preferences and reports success or failure to the view.
 */
package com.jm.bzzmart.ui.login.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.RegisterBean;
import com.jm.bzzmart.data.entity.UserData;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.login.view.RegisterView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private Context context;
    private DataManager dataManager;

    @Inject
    RegisterPresenter(@ActivityContext Context context, DataManager dataManager) {
        this.context = context;
        this.dataManager = dataManager;
    }

    public void getRegisterObserver(String token, String pass, String re_pass, String email, String name, String memberno, String sex){
        mMvpView.showDialog("running ... ");
        dataManager.getRegister(token, pass, re_pass, email, name, memberno, sex)
                .subscribe(new RxSubscriber<RegisterBean>(this) {

                    @Override
                    public void onError(String error) {
                        // On failure the view is told first and then the dialog is closed.
                        mMvpView.getRegisterFailure(error);
                        mMvpView.dismissDialog();
                    }

                    @Override
                    public void onNext(RegisterBean login) {
                        mMvpView.getRegisterSuccess(login);
                        // The profile is fetched with the token from the registration response,
                        // not the token passed into this method.
                        getUserData(login.getToken());
                    }
                });
    }

    public void getUserData(String token) {
        // No dialog is shown here. The fields are cached in UserManager in the order shown, and
        // the member number is committed synchronously before success is reported.
        dataManager.getCutomer(token)
                .subscribe(new RxSubscriber<UserData>(this) {

                    @Override
                    public void onNext(UserData userData) {
                            UserManager.saveUserData(userData.getVip_time(),userData.getIs_active(),userData.getEwallet(),userData.getCreditpoint(),userData.getImage(),
                                    userData.getBzzworld_rank(),userData.getName(),userData.getJmi_rank(),userData.getSex(),userData.getMemberNo(),userData.getPlacementNo(),
                                    userData.getEmail(),userData.getVip_show() , userData.getCustomer_id(),userData.getFacebook_id());
                            SharedPreferences bzzworld_user = context.getSharedPreferences("bzzworld_user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = bzzworld_user.edit();
                            edit.putString("name",userData.getMemberNo());
                            edit.commit();
                            mMvpView.getSaveUserMsgSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        // A failed profile fetch leaves UserManager and the preferences unchanged.
                        mMvpView.getSaveUserMsgFailure(error);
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
