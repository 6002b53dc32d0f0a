/*
 * Links a Facebook id to an existing member account and then signs that member in, showing a
 * progress dialog on the attached view. linkFacebook calls the data layer, and on success it
 * reuses the same member number and password for getLogin. getLogin saves the new token, moves the
 * Firebase topic subscription from the old token to the new one, stores the typed name in the
 * bzzworld_user preferences and starts getUserData. getUserData fetches the customer record with
 * the token and caches it in UserManager. A failure at any step is reported through
 * getSaveUserMsgFailure.
 */
package com.jm.bzzmart.ui.login.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Login;
import com.jm.bzzmart.data.entity.UserData;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.login.view.FacebookConnectView;
import com.jm.bzzmart.utils.DataManager;

import javax.inject.Inject;

public class FacebookConnectPresenter extends BasePresenter<FacebookConnectView> {

    private DataManager dataManager;
    private Context context;

    @Inject
    FacebookConnectPresenter(@ActivityContext Context context,DataManager dataManager) {
        this.dataManager = dataManager;
        this.context=context;
    }

    /**
     * mMvpView is used straight away, so a view must be attached before this is called.
     */
    public void linkFacebook(String facebookId, String memberNo, String password){
        mMvpView.showDialog("Linking Account...");
        dataManager.linkFacebook(facebookId,memberNo,password)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object object) {
                        mMvpView.dismissDialog();
                        // The link response is ignored; success only starts a fresh login with the
                        // same credentials, which returns a token.
                        getLogin(memberNo,password);
                    }

                    @Override
                    public void onError(String error) {
                        mMvpView.dismissDialog();
                        mMvpView.getSaveUserMsgFailure(error);
                    }
                });
    }


    public void getLogin(String userName, String pass){
        mMvpView.showDialog("Login...");
        dataManager.getLogin(userName, pass)
            .subscribe(new RxSubscriber<Login>(this) {
                @Override
                public void onNext(Login login) {
                    // The device leaves the topic named by the previous token before joining the
                    // new one. Any exception from that unsubscribe is swallowed, so the login
                    // still completes.
                    if (UserManager.getUserToken()!=null) {
                        try {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(UserManager.getUserToken());
                        }catch (Exception e){

                        }
                    }
                    // The token is stored in UserManager before the profile fetch starts, and that
                    // fetch receives the same token as its argument.
                    UserManager.saveUserToken(login.getToken());
                    getUserData(login.getToken());
                    mMvpView.dismissDialog();
                    // The typed user name goes under "name". Commit writes it synchronously, and
                    // the topic subscribe between put and commit does not touch the editor.
                    SharedPreferences bzzworld_user = context.getSharedPreferences("bzzworld_user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = bzzworld_user.edit();
                    edit.putString("name",userName);
                    FirebaseMessaging.getInstance().subscribeToTopic(login.getToken());

                    edit.commit();
                }

                @Override
                public void onError(String error) {
                    // A failed login closes the progress dialog and passes the error text to the view.
                    mMvpView.dismissDialog();
                    mMvpView.getSaveUserMsgFailure(error);
                }
            });
    }

    /**
     * This step shows no dialog. It writes the fetched fields into UserManager in the argument
     * order shown and then signals success or failure.
     */
    public void getUserData(String token) {
        dataManager.getCutomer(token)
                .subscribe(new RxSubscriber<UserData>(this) {

                    @Override
                    public void onNext(UserData userData) {
                        UserManager.saveUserData(userData.getVip_time(),userData.getIs_active(),userData.getEwallet(),userData.getCreditpoint(),userData.getImage(),
                                userData.getBzzworld_rank(),userData.getName(),userData.getJmi_rank(),userData.getSex(),userData.getMemberNo(),userData.getPlacementNo(),
                                userData.getEmail(),userData.getVip_show() , userData.getCustomer_id(),userData.getFacebook_id());
                        mMvpView.getSaveUserMsgSuccess();
                    }

                    @Override
                    public void onError(String error) {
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
