/*
 * Handles inviting friends for an InviteFriendsView. getSubmit sends a mobile number and a member
 * number with the user token, and getSubmitList fetches one page of SubmitListBean entries. Each
 * result or error message is passed to the matching view callback, and nothing is kept in the
 * presenter between calls.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;
import android.util.Log;

import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.SubmitListBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.InviteFriendsView;
import com.jm.bzzmart.utils.DataManager;

import java.util.List;

import javax.inject.Inject;

public class InviteFriendsPresenter extends BasePresenter<InviteFriendsView> {

    private DataManager dataManager;

    private Context context;

    @Inject
    public InviteFriendsPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
    }

    public void getSubmit(String mobile, String memberno) {
        // The member number comes from the caller here, not from UserManager as in the check-in
        // requests.
        dataManager.getSubmit(UserManager.getUserToken(), mobile, memberno)
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object o) {
                        // The response body is ignored; only the fact that the call succeeded
                        // reaches the view.
                        mMvpView.getSubmitSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.getSubmitFailure(message);
                    }
                });
    }

    public void getSubmitList(String page, String count) {
        // Writes the requested page and count to logcat at error level under the tag TAG on every
        // call.
        Log.e("TAG", page + "  ###  " + count);
        dataManager.getSubmitList(UserManager.getUserToken(), page, count)
                .subscribe(new RxSubscriber<List<SubmitListBean>>(this) {
                    @Override
                    public void onNext(List<SubmitListBean> submitListBeans) {
                        mMvpView.getSubmitListSuccess(submitListBeans);
                    }

                    @Override
                    public void onError(String message) {
                        mMvpView.getSubmitListFailure(message);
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
