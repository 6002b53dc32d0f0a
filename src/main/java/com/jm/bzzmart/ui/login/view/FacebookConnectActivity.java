/*
 * Screen that links an existing shop account to a Facebook login. onCreate reads the Facebook
 * response and access token from the intent extras and prefills email, name and member number from
 * its link info. The login button sends the token, that member number and the typed password to
 * the injected presenter. Results come back through the FacebookConnectView callbacks, and a
 * successful user save posts an event on the default EventBus and closes the screen.
 */
package com.jm.bzzmart.ui.login.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.FacebookResponseBean;
import com.jm.bzzmart.ui.login.presenter.FacebookConnectPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 连接facebook页面
 *
 */

public class FacebookConnectActivity extends BaseActivity implements FacebookConnectView {


    /**
     * Set by FacebookConnectActivity_MembersInjector during the inject call in onCreate, so it is
     * null before then.
     */
    @Inject
    FacebookConnectPresenter mPresenter;
    /**
     * These view fields are filled by the generated ViewBinder and are cleared again by its
     * unbind.
     */
    EditText actLoginEmail;
    EditText actLoginUsername;
    EditText actPgNumber;
    EditText actLoginPassword;
    LinearLayout actLogin;
    LinearLayout actCancel;
    LinearLayout llLogin;


    /**
     * Extra keys the launching code must use; both values are read unconditionally in onCreate.
     */
    public static final String USER_DATA = "USER_DATA";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    FacebookResponseBean userData;
    String facebookToken;

    @Override
    public void onCreate() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // The launching intent must carry an extras bundle holding both keys, because the lines
        // below use it without a check.
        Bundle bundle = getIntent().getExtras();
        userData = (FacebookResponseBean) bundle.getSerializable(USER_DATA);
        facebookToken = bundle.getString(ACCESS_TOKEN);
        // Setting result code 2 up front means the caller receives it however this screen is
        // closed, whether by back, cancel or success.
        setResult(2);
        init();
    }

    /**
     * Requires userData to contain link info, since every field is read from it directly.
     */
    public void init() {
        actLoginEmail.setText(userData.getLink_info().getEmail());
        actLoginUsername.setText(userData.getLink_info().getCustomerName());
        actPgNumber.setText(userData.getLink_info().getMemberNumber());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.act_cancel:
                finishActivity();
                break;
            case R.id.act_login:
                // Only an empty password is refused; a password made of spaces still has a length
                // above zero and is sent.
                if (actLoginPassword.getText().toString().length() > 0) {
                    mPresenter.linkFacebook(facebookToken,
                            userData.getLink_info().getMemberNumber(),
                            actLoginPassword.getText().toString());
                }else{
                    Toast.makeText(getApplicationContext(), "Password is blank", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_connect_facebook;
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

    @Override
    public void connectFacebookSuccess() {
        // Only shows a message; the screen closes later, in getSaveUserMsgSuccess.
        Toast.makeText(getApplicationContext(), "Linking Bzzmart Account Succeed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void connectFacebookFailure(final String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSaveUserMsgSuccess() {
        // Posts the same integer event that the sign-up screen posts, so a subscriber reacts the
        // same way whichever path succeeded.
        EventBus.getDefault().post(983042);
        finish();
    }

    @Override
    public void getSaveUserMsgFailure(final String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }



}
