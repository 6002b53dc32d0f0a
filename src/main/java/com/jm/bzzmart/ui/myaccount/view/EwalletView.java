/*
 * Callbacks through which the e-wallet presenter delivers one page of entries or a failure
 * message.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.EwalletBean;

import java.util.List;

public interface EwalletView extends MvpView {
    void getEwalletSuccess( List<EwalletBean> data);
    void getEwalletFailure(String msg);

}
