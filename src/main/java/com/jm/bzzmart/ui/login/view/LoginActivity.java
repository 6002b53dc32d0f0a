/*
 * Runs the login screen with two paths: membership number and password sent to the injected
 * LoginPresenter, or Facebook login through LoginManager. The Facebook callback passes the access
 * token to the presenter, and checkFacebookLoginSuccess then either saves the token and loads user
 * data, or opens the connect or sign-up screen. onCreate needs the bound views and must inject the
 * presenter before attachView. onActivityResult must forward to mCallbackManager, or the Facebook
 * callback never fires. EventBus is registered in onCreate and unregistered in onDestroy.
 */
package com.jm.bzzmart.ui.login.view;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.FacebookResponseBean;
import com.jm.bzzmart.data.entity.Login;
import com.jm.bzzmart.ui.login.presenter.LoginPresenter;
import com.jm.bzzmart.ui.myaccount.view.ForgottenPasswordActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.L;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements LoginView {
    /**
     * Boolean intent extra; when true, finishActivity also starts MainActivity, so closing this
     * screen returns the user there.
     */
    public static final String EXTRA_TYPE_TO_MAIN = "to_main";
    EditText actLoginUsername;
    EditText actLoginPassword;
    LinearLayout actLogin;
    TextView actLoginSignup;
    TextView actLoginFindpassword;
    LoginButton facebookLoginBtn;
    RelativeLayout rvFacebookLogin;
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Holds the token string from the latest successful Facebook login, which is also passed to
     * checkUserInfo.
     */
    String accesstoken;
    ProgressDialog mProgressDialog;
    private boolean isBackToMain;
    private SharedPreferences sp;
    /**
     * Created in onCreate; it receives the results forwarded from onActivityResult and dispatches
     * them to the registered FacebookCallback.
     */
    CallbackManager mCallbackManager;
    /**
     * LoginManager.getInstance returns the SDK's shared instance, so the login behaviour and
     * callback set here apply to it.
     */
    LoginManager mLoginManager = LoginManager.getInstance();

    @Override
    public int bindLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate() {
        // Defaults to false when the extra is absent, so a plain launch just finishes on back.
        isBackToMain = getIntent().getBooleanExtra(EXTRA_TYPE_TO_MAIN, false);
        EventBus.getDefault().register(this);
        // Injection must run before attachView, because loginPresenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        loginPresenter.attachView(this);
        // Reads actLoginUsername, so the views must already be bound when onCreate runs.
        initSp();

        facebookLoginBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        facebookLoginBtn.setCompoundDrawablePadding(0);
        mCallbackManager = CallbackManager.Factory.create();
        // WEB_ONLY makes the SDK sign in through its web dialog instead of the installed Facebook
        // app.
        mLoginManager.setLoginBehavior(LoginBehavior.WEB_ONLY);
        mLoginManager.registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        loginResult.getAccessToken();
                        mProgressDialog = new ProgressDialog(mContext);
                        mProgressDialog.setMessage("Retrieving data...");
                        accesstoken = loginResult.getAccessToken()
                                .getToken();
                        checkUserInfo(accesstoken);
                    }

                    @Override
                    public void onCancel() {
                        // Logging out on cancel clears any partial session, so the next tap starts
                        // a fresh login.
                        mLoginManager.logOut();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        L.d("error");
                    }
                });

    }

    /**
     * The presenter reports back through checkFacebookLoginSuccess or checkFacebookLoginFailure.
     */
    private void checkUserInfo(String authToken) {
//        check if user has registered by facebook
        loginPresenter.checkFacebookLogin(authToken);

    }

    /**
     * Opens the "bzzworld_user" preferences only once and prefills the username with the stored
     * "name", which is an empty string when nothing was saved.
     */
    private void initSp() {
        if (null == sp) {
            sp = getSharedPreferences("bzzworld_user", MODE_PRIVATE);
            String defUser = sp.getString("name", "");
            actLoginUsername.setText(defUser);
        }
    }

    /**
     * One handler serves every click binding and dispatches on the view id; an unknown id falls
     * through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.act_login_signup:
                // Ignores a second tap in quick succession so two register screens are not
                // stacked.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Request code 1; if the child returns result code 2, onActivityResult closes this
                // screen.
                startActivityForResult(new Intent(this, RegisterActivity.class), 1);

                break;
            case R.id.act_login_findpassword:

                start_activity(ForgottenPasswordActivity.class);
                break;
            case R.id.act_login:
                hideSoftInput();
                // Both fields must be non-empty; each blank field shows its own toast and returns
                // before the presenter is called.
                if (actLoginUsername.getText().toString().length() <= 0) {
                    Toast.makeText(getApplicationContext(), "Membership Number is blank", Toast.LENGTH_SHORT).show();

                    return;
                }
                if (actLoginPassword.getText().toString().length() <= 0) {
                    Toast.makeText(getApplicationContext(), "Password is blank", Toast.LENGTH_SHORT).show();

                    return;
                }

                // The presenter's result comes back asynchronously through the LoginView
                // callbacks, not as a return value.
                loginPresenter.getLogin(actLoginUsername.getText().toString(), actLoginPassword.getText().toString());
                break;
            case R.id.rv_facebook_login:
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (null != accessToken) {
                    boolean isLoggedIn = accessToken.isExpired();
                }

                // Asks for public_profile and email; the outcome reaches the callback from
                // onCreate only after onActivityResult forwards it to mCallbackManager.
                mLoginManager.logInWithReadPermissions(mActivity,
                        Arrays.asList("public_profile", "email"));
                break;
        }
    }

    /**
     * Opens registration with the same request code 1 as the sign-up link; used by the Register
     * button of the Facebook error dialog.
     */
    public void toRegisterActivity() {
        startActivityForResult(new Intent(this, RegisterActivity.class), 1);
    }

    @Override
    public void finishActivity() {
        super.finishActivity();
        // Runs after the base finish, so MainActivity starts only when the launching intent asked
        // for it.
        if (isBackToMain) start_activity(MainActivity.class);
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishActivity so the to_main extra is honoured here too.
        finishActivity();
    }

    @Override
    public void getLoginSuccess(Login login) {

    }

    @Override
    public void getLoginFailure(String errorMessage) {
        Toast.makeText(getApplicationContext(), errorMessage,Toast.LENGTH_SHORT).show();


    }

    @Override
    public void getSaveUserMsgSuccess() {
        // Posts an Integer event to EventBus subscribers before closing this screen.
        EventBus.getDefault().post(983042);
        finish();
    }

    @Override
    public void getSaveUserMsgFailure(String errorMessage) {
        Toast.makeText(getApplicationContext(), errorMessage,Toast.LENGTH_SHORT).show();

    }

    @Subscribe
    public void getEventbus(boolean s) {

    }

    @Override
    public void checkFacebookLoginSuccess(FacebookResponseBean resultBean, String userInfo) {
        if (resultBean.getAllowlogin().equals("1")) {
            if (UserManager.getUserToken() != null) {
                try {
                    // Stops push messages for the old token's topic before it is replaced; any
                    // exception is swallowed so login still proceeds.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(UserManager.getUserToken());
                } catch (Exception e) {

                }

            }


            // Saved before subscribing and loading data, so later calls read the new token.
            UserManager.saveUserToken(resultBean.getToken());
            dismissDialog();
            SharedPreferences.Editor editor = mContext.getSharedPreferences("bzzworld_user", MODE_PRIVATE).edit();

            FirebaseMessaging.getInstance().subscribeToTopic(resultBean.getToken());
            editor.apply();
            loginPresenter.getUserData(resultBean.getToken());

        } else {

            if (resultBean.getLink_info()!= null) {
                Intent intent = new Intent(mContext, FacebookConnectActivity.class);
                Bundle bundle = new Bundle();
                // The response bean and the Facebook token string go to the child screen, whose
                // result code 2 closes this one.
                bundle.putSerializable("USER_DATA", resultBean);
                bundle.putString("ACCESS_TOKEN",userInfo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            } else if (resultBean.getRegister_info() != null) {
                Intent intent = new Intent(mContext, FacebookSignUpActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("USER_DATA", resultBean);
                bundle.putString("ACCESS_TOKEN",userInfo);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);

            }

        }
    }

    @Override
    public void checkFacebookLoginFailure(String errorMessage) {
        // The dialog cannot be dismissed by tapping outside, so the user must choose a button. The
        // button labelled Cancel only closes it, and Register opens RegisterActivity.
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle("Connect Facebook Error")
                .setMessage(errorMessage)
                .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })

                .setNegativeButton("Register", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                         toRegisterActivity();
                    }
                }).show();
    }


    @Override
    public void showDialog(Object... message) {
        // Only the first argument is used, through toString, so callers must pass at least one
        // non-null message.
        dialog_loading(message[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so EventBus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 from a child screen closes this one, but super and the Facebook callback
        // manager still receive the result.
        if (resultCode == 2) finish();
        super.onActivityResult(requestCode, resultCode, data);
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
