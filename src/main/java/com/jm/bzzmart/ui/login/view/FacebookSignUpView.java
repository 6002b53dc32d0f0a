package com.jm.bzzmart.ui.login.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.RegisterBean;

/**
 * Callbacks the sign-up presenter uses to report the registration result and the result of saving
 * the user afterwards.
 */
public interface FacebookSignUpView extends MvpView {
    void getRegisterSuccess(RegisterBean registerBean);

    void getRegisterFailure(String msg);


    void getSaveUserMsgSuccess();

    void getSaveUserMsgFailure(String msg);
}
