/*
 * Runs the two steps of password recovery. submit sends a phone number and, on a non-null
 * ForgetPasswordBean, opens ForgottenPasswordSubmitActivity with it; sendEmail sends a token and
 * an answer to a question and tells the view on success. Each step shows a loading dialog first
 * and dismisses it in both its success and its error branch, with errors shown as a toast.
 */
package com.jm.bzzmart.ui.myaccount.presenter;

import android.content.Context;

import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.ForgetPasswordBean;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordSubmitActivity;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordView;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ToastUtil;

import javax.inject.Inject;

public class ForgottenPasswordPresenter extends BasePresenter<ForgottenPasswordView> {

    private DataManager dataManager;

    private BaseActivity activity;

    @Inject
    ForgottenPasswordPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        // The injected activity context is cast to BaseActivity here, so construction throws
        // ClassCastException if it is any other Context.
        this.activity = (BaseActivity) context;
    }

    public void submit(String phone) {
        mMvpView.showDialog("loading...");
        dataManager.submitForgetPassword(phone).subscribe(new RxSubscriber<ForgetPasswordBean>(this) {
            @Override
            public void onNext(ForgetPasswordBean response) {
                mMvpView.dismissDialog();
                // A null response leaves the user on this screen, with the dialog already
                // dismissed on the line above.
                if (response != null) {
                    ForgottenPasswordSubmitActivity.openActivity(activity, response);
                }
            }

            @Override
            public void onError(String message) {
                // Errors go to a toast rather than to the view, and the dialog is closed
                // afterwards.
                ToastUtil.toast(message);
                mMvpView.dismissDialog();
            }
        });
    }

    public void sendEmail(String token, String question) {
        mMvpView.showDialog("verify...");
        dataManager.sendEmailForget(token, question).subscribe(new RxSubscriber<Object>(this) {
            @Override
            public void onNext(Object response) {
                mMvpView.dismissDialog();
                // The dialog is dismissed before the view is told, so the view's success handling
                // starts with no dialog showing.
                mMvpView.sendEmailSuccess();
            }

            @Override
            public void onError(String message) {
                ToastUtil.toast(message);
                mMvpView.dismissDialog();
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
