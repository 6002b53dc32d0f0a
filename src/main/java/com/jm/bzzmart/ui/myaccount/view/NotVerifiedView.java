/*
 * Callbacks that report an email check as passed, not passed, or failed with an error message.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;

public interface NotVerifiedView extends MvpView {

    void mailboxVerificationPassedSuccess();

    void mailboxVerificationNotPassed();

    void mailboxVerificationPassedFailure(String error);

}
