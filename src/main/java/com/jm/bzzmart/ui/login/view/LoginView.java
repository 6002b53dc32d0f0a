/*
 * Callbacks the presenter uses to report login, user-data saving and Facebook account check
 * results to the login screen.
 */
package com.jm.bzzmart.ui.login.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.FacebookResponseBean;
import com.jm.bzzmart.data.entity.Login;

public interface LoginView extends MvpView {

    void getLoginSuccess(Login login);

    void getLoginFailure(String errorMessage);

    void getSaveUserMsgSuccess();

    void getSaveUserMsgFailure(String errorMessage);

    /**
     * LoginActivity forwards userInfo to the connect and sign-up screens as the ACCESS_TOKEN
     * extra.
     */
    void checkFacebookLoginSuccess(FacebookResponseBean resultBean, String userInfo);

    void checkFacebookLoginFailure(String errorMessage);
}
