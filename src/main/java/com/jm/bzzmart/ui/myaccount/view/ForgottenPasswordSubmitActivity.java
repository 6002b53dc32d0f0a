/*
 * Second step of password recovery. It shows the email and member number from the
 * ForgetPasswordBean passed in by openActivity. Its continue button first asks the presenter to
 * send an email. Once sendEmailSuccess reports back, the button returns RESULT_OK to the caller
 * instead. isVerify holds which of the two actions the button performs: it starts false and only
 * sendEmailSuccess sets it.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.ForgetPasswordBean;
import com.jm.bzzmart.ui.myaccount.presenter.ForgottenPasswordPresenter;

import javax.inject.Inject;

public class ForgottenPasswordSubmitActivity extends BaseActivity implements ForgottenPasswordView {

    /**
     * openActivity starts this screen with this code, so the starting activity can recognise the
     * result this screen returns.
     */
    public final static int REQUEST_CODE = 100;
    private final static String EXTRA_TYPE_FORGET_BEAN = "verify_bean";

    TextView tvText1;
    TextView tvText2;
    TextView tvContinue;
    @Inject
    ForgottenPasswordPresenter mPresenter;
    private boolean isVerify;
    private ForgetPasswordBean bean;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_forgotten_password_submit;
    }

    /**
     * This screen must be opened this way, because onCreate reads the bean from this extra and
     * dereferences it without a null check.
     */
    public static void openActivity(Activity activity, ForgetPasswordBean bean) {
        Intent intent = new Intent(activity, ForgottenPasswordSubmitActivity.class);
        intent.putExtra(EXTRA_TYPE_FORGET_BEAN, bean);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Forgotten Password");
        // Injection has to come before attachView, because mPresenter stays null until it is
        // injected.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        bean = (ForgetPasswordBean) getIntent().getSerializableExtra(EXTRA_TYPE_FORGET_BEAN);
        tvText1.setText(App.getResString(R.string.verify_email_text1, bean.getVal_email()));
        tvText2.setText(App.getResString(R.string.verify_email_text2, bean.getMemberNo()));
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Two-step button. While isVerify is false, it sends the email for the bean's member number
     * and code. After sendEmailSuccess, it sets RESULT_OK and closes the screen.
     */
    public void onViewClicked() {
        if (isVerify) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            mPresenter.sendEmail(bean.getMemberNo(), bean.getCode());
        }
    }

    @Override
    public void showDialog(Object... objects) {
        // Expects at least one non-null argument; its toString becomes the loading dialog's text.
        dialog_loading(objects[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void sendEmailSuccess() {
        // Relabels the button and sets isVerify, so the next tap finishes the screen instead of
        // sending another email.
        tvContinue.setText(String.format("%s", "Back to login"));
        isVerify = true;
    }
}
