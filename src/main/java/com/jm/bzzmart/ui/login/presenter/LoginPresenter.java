/*
 * Handles password login and the Facebook login check for the login screen, showing and hiding
 * progress dialogs on the view. getLogin saves the returned token in UserManager, moves the
 * Firebase topic subscription from the old token to the new one, records the typed name and loads
 * the profile through getUserData. getUserData caches the customer record and writes the member
 * number to the same "name" preference, so whichever write lands last wins. checkFacebookLogin
 * asks the server about a Facebook token and hands the response, together with that token, back to
 * the view.
 */
package com.jm.bzzmart.ui.login.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.FacebookResponseBean;
import com.jm.bzzmart.data.entity.Login;
import com.jm.bzzmart.data.entity.UserData;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.login.view.LoginView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    LoginPresenter(@ActivityContext Context context, DataManager dataManager) {
        this.dataManager = dataManager;
        this.context = context;
    }

    public void getLogin(String userName, String pass){
        mMvpView.showDialog("Login...");
        dataManager.getLogin(userName, pass)
            .subscribe(new RxSubscriber<Login>(this) {
                @Override
                public void onNext(Login login) {
                    // The device leaves the topic named by the old token first, and any exception
                    // from that is swallowed so the login still goes ahead.
                    if (UserManager.getUserToken()!=null) {
                        try {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(UserManager.getUserToken());
                        }catch (Exception e){

                        }
                    }
                    UserManager.saveUserToken(login.getToken());
                    // getUserData is started before getLoginSuccess and dismissDialog run in this
                    // callback.
                    getUserData(login.getToken());
                    mMvpView.getLoginSuccess(login);
                    mMvpView.dismissDialog();
                    SharedPreferences bzzworld_user = context.getSharedPreferences("bzzworld_user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = bzzworld_user.edit();
                    // The typed user name is stored under "name", and getUserData also writes the
                    // member number to this key.
                    edit.putString("name",userName);
                    // The device joins a messaging topic named by the new token.
                    FirebaseMessaging.getInstance().subscribeToTopic(login.getToken());

                    edit.commit();
                }

                @Override
                public void onError(String error) {
                    // On failure the view is told first and then the dialog is closed; no token or
                    // preference changes.
                    mMvpView.getLoginFailure(error);
                    mMvpView.dismissDialog();
                }
        });
    }

    public void getUserData(String token) {
        mMvpView.showDialog("Loading data");
        dataManager.getCutomer(token)
                .subscribe(new RxSubscriber<UserData>(this) {

                    @Override
                    public void onNext(UserData userData) {
                        // The dialog is closed as soon as the record arrives, before the fields
                        // are cached.
                        mMvpView.dismissDialog();
                            UserManager.saveUserData(userData.getVip_time(),userData.getIs_active(),userData.getEwallet(),userData.getCreditpoint(),userData.getImage(),
                                    userData.getBzzworld_rank(),userData.getName(),userData.getJmi_rank(),userData.getSex(),userData.getMemberNo(),userData.getPlacementNo(),
                                    userData.getEmail(),userData.getVip_show() , userData.getCustomer_id(),userData.getFacebook_id());
                            SharedPreferences bzzworld_user = context.getSharedPreferences("bzzworld_user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = bzzworld_user.edit();
                            edit.putString("name",userData.getMemberNo());
                            // apply writes asynchronously, unlike the commit in getLogin, so
                            // getSaveUserMsgSuccess can run before the write reaches storage.
                            edit.apply();
                            mMvpView.getSaveUserMsgSuccess();
                    }

                    @Override
                    public void onError(String error) {
                        mMvpView.dismissDialog();
                        mMvpView.getSaveUserMsgFailure(error);
                    }
                });
    }

    public void checkFacebookLogin(String token) {
        mMvpView.showDialog("Loading data");
        dataManager.checkFacebookLogin(token)
                .subscribe(new RxSubscriber<FacebookResponseBean>(this) {
                    @Override
                    public void onNext(FacebookResponseBean facebookResponseBean) {
                        mMvpView.dismissDialog();
                            // The view receives the server's response together with the same token
                            // it asked about.
                            mMvpView.checkFacebookLoginSuccess(facebookResponseBean,token);
                    }

                    @Override
                    public void onError(String error) {
                        mMvpView.dismissDialog();
                        mMvpView.checkFacebookLoginFailure(error);
                    }
                });
    }

    public void getFacebookLogin(){

    }


    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

}
