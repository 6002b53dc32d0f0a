/*
 * Callback the forgotten-password presenter uses to tell the screen that the verification email
 * was sent.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface ForgottenPasswordView extends MvpView {
    void sendEmailSuccess();
}
