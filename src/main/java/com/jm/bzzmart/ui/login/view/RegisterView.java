/*
 * Result callbacks for registration and for saving user info, which RegisterActivity implements to
 * update the screen.
 */
package com.jm.bzzmart.ui.login.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.RegisterBean;

public interface RegisterView extends MvpView {

    void getRegisterSuccess(RegisterBean registerBean);

    void getRegisterFailure(String message);

    void getSaveUserMsgSuccess();

    void getSaveUserMsgFailure(String message);
}
