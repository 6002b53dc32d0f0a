/*
 * Callbacks from the invite-friends presenter: one success and failure pair for submitting an
 * invitation and one for fetching the submitted list. The failure callbacks carry a message for
 * the screen to show.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.base.mvp.MvpView;
import com.jm.bzzmart.data.entity.SubmitListBean;

import java.util.List;

public interface InviteFriendsView extends MvpView {
    void getSubmitSuccess();
    void getSubmitFailure(String msg);

    void getSubmitListSuccess(List<SubmitListBean> submitListBeans);
    void getSubmitListFailure(String msg);

}
