/*
 * Callbacks the connect presenter uses to report linking and user-save results back to the screen.
 */
package com.jm.bzzmart.ui.login.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface FacebookConnectView extends MvpView {
    void connectFacebookSuccess();

    void connectFacebookFailure(String msg);


    void getSaveUserMsgSuccess();

    void getSaveUserMsgFailure(String msg);
}
