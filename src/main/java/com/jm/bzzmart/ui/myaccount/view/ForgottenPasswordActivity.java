/*
 * Lets a user enter an account number and pass it to an injected presenter's submit. onViewClicked
 * sends non-empty input to the presenter and shows a toast otherwise. The presenter drives the
 * loading dialog through showDialog and dismissDialog. A RESULT_OK result for request code 100
 * closes the screen.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.myaccount.presenter.ForgottenPasswordPresenter;
import com.jm.bzzmart.utils.ToastUtil;

import javax.inject.Inject;

public class ForgottenPasswordActivity extends BaseActivity implements ForgottenPasswordView {

    EditText etAccountNumber;
    @Inject
    ForgottenPasswordPresenter mPresenter;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_forgotten_password;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Forgotten Password");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showDialog(Object... objects) {
        // Expects at least one argument; the first one's string becomes the dialog text.
        dialog_loading(objects[0].toString(), false);
    }

    @Override
    public void dismissDialog() {

        hideDialog();
    }

    @Override
    public void sendEmailSuccess() {


    }

    public void onViewClicked() {
        String s = etAccountNumber.getText().toString();
        // TextUtils.isEmpty is true only for null or zero-length text, so input of spaces alone
        // still counts as non-empty and is submitted.
        if (!TextUtils.isEmpty(s)) {
            mPresenter.submit(s);
        } else {
            ToastUtil.toast("Account Number can not empty");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 100 must match; any other result leaves the screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            finishActivity();
        }
    }
}
