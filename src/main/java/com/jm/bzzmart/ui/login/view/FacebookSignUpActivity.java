/*
 * Screen that registers a new shop account from a Facebook login. onCreate reads the Facebook
 * response and access token from the intent extras, tints the leading part of two hint texts, and
 * prefills email and a cleaned-up name from the register info. The sign-up button sends the name,
 * the referral text, the Facebook email and the token to the injected presenter. Results come back
 * through the FacebookSignUpView callbacks: registration stores the token, and a successful user
 * save posts an EventBus event and closes the screen.
 */
package com.jm.bzzmart.ui.login.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.FacebookResponseBean;
import com.jm.bzzmart.data.entity.RegisterBean;
import com.jm.bzzmart.ui.login.presenter.FacebookSignUpPresenter;
import com.jm.bzzmart.utils.AppUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册facebook页面
 *
 */

public class FacebookSignUpActivity extends BaseActivity implements FacebookSignUpView {

    /**
     * Set by FacebookSignUpActivity_MembersInjector during the inject call in onCreate.
     */
    @Inject
    FacebookSignUpPresenter mPresenter;

    EditText actLoginEmail;
    EditText actLoginUsername;
    TextView tvRefer;
    EditText actFriends;
    LinearLayout actLogin;
    LinearLayout actCancel;
    TextView actRegisterAgreement;
    LinearLayout llLogin;
    ImageView ivBack;

    /**
     * Extra keys the launching code must use; both values are read without a check.
     */
    public static final String USER_DATA = "USER_DATA";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    FacebookResponseBean userData;
    String facebookToken;

    @Override
    public void onCreate() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        userData = (FacebookResponseBean) bundle.getSerializable(USER_DATA);
        facebookToken = bundle.getString(ACCESS_TOKEN);
        // Result code 2 is set first so the caller gets it however this screen is closed.
        setResult(2);
        initText();
    }

    /**
     * Must run after views are bound and userData is read, since it touches both.
     */
    private void initText() {
        //注册提示
        SpannableStringBuilder spannableString = new SpannableStringBuilder(actRegisterAgreement.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        // The layout's agreement text must be at least 29 characters long, or setSpan throws;
        // characters 0 to 28 are greyed, and text typed at the span's end would extend it.
        spannableString.setSpan(colorSpan, 0, 29, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        actRegisterAgreement.setText(spannableString);
        //refer说明
        SpannableStringBuilder spannableStringRefer = new SpannableStringBuilder(tvRefer.getText().toString());
        ForegroundColorSpan colorSpanRefer = new ForegroundColorSpan(Color.parseColor("#666666"));
        // Greys characters 0 to 10 of the referral hint, which therefore must be at least 11
        // characters long.
        spannableStringRefer.setSpan(colorSpanRefer, 0, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvRefer.setText(spannableStringRefer);
        //预填充邮箱名称
        actLoginEmail.setText(userData.getRegister_info().getEmail());
        // Drops every character that is not an ASCII letter, digit or whitespace; for example
        // "José O'Neil" becomes "Jos ONeil".
        String name = userData.getRegister_info().getCustomerName().replaceAll("[^a-zA-Z0-9\\s]", "");
        actLoginUsername.setText(name);


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.act_cancel:
                finishActivity();
                break;
            case R.id.act_register_agreement:
                start_activity(TermsAndConditionsActivity.class);
                break;
            case R.id.tv_refer:
                // The dialog cannot be dismissed by tapping outside it, so the user closes it only
                // with its single OK button.
                new AlertDialog.Builder(mContext)
                        .setCancelable(false)
                        .setTitle("Refer you?")
                        .setMessage("The Referrer will earn cashback from their friend’s purchase, if they can refer " +
                                "their friends join in Bzzmart and make purchase.")
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        })
                        .show();
                break;
            case R.id.act_login:
                // Only the name field is checked; the referral field may be empty and is sent as
                // an empty string.
                if (actLoginUsername.getText().length() > 0) {
                    if (AppUtils.isFastDoubleClick()) {
                        // Returning here has the same effect as break, since nothing follows the
                        // switch.
                        return;
                    } else {
                        // The email sent comes from the Facebook register info, not from the email
                        // field, so edits to that field are not sent.
                        mPresenter.singUpFacebook(actLoginUsername.getText().toString(),
                                "1", actFriends.getText().toString(), userData.getRegister_info().getEmail(), facebookToken);
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "FullName is blank", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_signup_facebook;
    }


    @Override
    public void showDialog(Object... obj) {
        // Uses only the first argument as the loading text, so callers must pass at least one.
        dialog_loading(obj[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    /**
     * Stores the new token, subscribes to a messaging topic named by that token, and posts the
     * login event, but does not close the screen.
     */
    @Override
    public void getRegisterSuccess(final RegisterBean registerBean) {
        //记录用户token
        UserManager.saveUserToken(registerBean.getToken());
        FirebaseMessaging.getInstance().subscribeToTopic(registerBean.getToken());
        EventBus.getDefault().post(983042);
    }

    @Override
    public void getRegisterFailure(final String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void getSaveUserMsgSuccess() {
        // Closing happens only after the user data is saved, and the same event is posted again
        // here.
        EventBus.getDefault().post(983042);
        finish();
    }

    @Override
    public void getSaveUserMsgFailure(final String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
