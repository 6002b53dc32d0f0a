/*
 * Registers a new member from a Facebook token plus a chosen name, password, email and referral
 * code, then loads and caches the new member's profile. singUpFacebook reports the registration
 * result to the view, and on success it passes the returned token to getUserData. getUserData
 * fetches the customer record, stores it in UserManager, writes the member number under "name" in
 * the bzzworld_user preferences and tells the view the save succeeded. Each step shows its own
 * progress dialog and closes it on both success and failure.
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
import com.jm.bzzmart.ui.login.view.FacebookSignUpView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class FacebookSignUpPresenter extends BasePresenter<FacebookSignUpView> {

    private Context context;
    private DataManager dataManager;

    @Inject
    FacebookSignUpPresenter(@ActivityContext Context context, DataManager dataManager) {
        this.dataManager = dataManager;
        this.context = context;
    }

    public void singUpFacebook(String facebookToken, String userName, String password,String email, String refcode1){
        mMvpView.showDialog("Signing up");
        dataManager.signupFacebook(facebookToken,userName,password,email,refcode1)
                .subscribe(new RxSubscriber<RegisterBean>(this) {
                    @Override
                    public void onError(String error) {
                        mMvpView.dismissDialog();
                        mMvpView.getRegisterFailure(error);
                        mMvpView.dismissDialog();
                    }

                    @Override
                    public void onNext(RegisterBean registerBean) {
                        mMvpView.dismissDialog();
                        // The view hears of registration success before the profile load starts,
                        // so one sign-up brings both getRegisterSuccess and a later save success
                        // or failure.
                        mMvpView.getRegisterSuccess(registerBean);
                        // The returned token is passed on but not stored in UserManager here; only
                        // the profile fields are cached.
                        getUserData(registerBean.getToken());

                    }
                });
    }

    public void getUserData(String token) {
        mMvpView.showDialog("Loading detail");
        dataManager.getCutomer(token)
                .subscribe(new RxSubscriber<UserData>(this) {

                    @Override
                    public void onNext(UserData userData) {
                        UserManager.saveUserData(userData.getVip_time(),userData.getIs_active(),userData.getEwallet(),userData.getCreditpoint(),userData.getImage(),
                                userData.getBzzworld_rank(),userData.getName(),userData.getJmi_rank(),userData.getSex(),userData.getMemberNo(),userData.getPlacementNo(),
                                userData.getEmail(),userData.getVip_show(),userData.getCustomer_id(),userData.getFacebook_id());
                        SharedPreferences bzzworld_user = context.getSharedPreferences("bzzworld_user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = bzzworld_user.edit();
                        // The stored name is the member number from the server, not the user name
                        // typed at sign-up.
                        edit.putString("name",userData.getMemberNo());
                        // Commit writes synchronously before the view is told of success.
                        edit.commit();
                        mMvpView.dismissDialog();
                        mMvpView.getSaveUserMsgSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        mMvpView.dismissDialog();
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
