/*
 * Registration screen that reads the entered email, password, full name and sponsor id, plus a
 * placement and a membership rank for business members, checks them locally and passes them to
 * RegisterPresenter. The customerStart flag carries the chosen account type: the two type
 * checkboxes set it, and it controls whether the rank and placement rows are shown, whether they
 * are required, and which type code is sent. Results come back through the RegisterView callbacks.
 * A successful registration stores the token, subscribes to a messaging topic and posts an event,
 * and the user-info save callback closes the screen. onCreate injects the presenter before
 * attaching this view to it, and onDestroy detaches it again.
 */
package com.jm.bzzmart.ui.login.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.RegisterBean;
import com.jm.bzzmart.ui.login.dialog.UserRankDialog;
import com.jm.bzzmart.ui.login.presenter.RegisterPresenter;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @name RegisterActivity
 * @describe 注册界面
 */

public class RegisterActivity extends BaseActivity implements RegisterView {

    /**
     * These views are package-private so the ButterKnife binder in this package can assign them;
     * they are null until bind runs and after unbind.
     */
    ImageView back;
    EditText email; //邮箱
    EditText password; //密码
    EditText fullName; //全名
    EditText sponsorid; //sponsor
    EditText plackmExit; //plackm
    LinearLayout registerButton; //注册
    CheckBox memCheck; //Business Memberships
    CheckBox cusCheck;//Pre-Customers
    LinearLayout membershipLayout; //Membership Rank
    LinearLayout plackment; //Placement
    TextView agreement;
    TextView membershipText;
    CheckBox agreement_checkbox;

    /**
     * Filled by Dagger through RegisterActivity_MembersInjector when onCreate calls inject, so it
     * is null before that call.
     */
    @Inject
    RegisterPresenter registerPresenter;
    /**
     * True means business membership is chosen and false means pre-customer; because it starts
     * false, a fresh screen validates and submits as type "1".
     */
    private boolean customerStart=false;
    public static final String REGEX_EMAIL="^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    /**
     * The inflated layout must contain every id the ViewBinder asks for, or binding fails.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate() {

        // Must run before attachView, since registerPresenter is still null until injection.
        getActivityComponent().inject(this);

        registerPresenter.attachView(this);

        initText();
        // No other setResult appears in this class, so any finish after onCreate hands result code
        // 2 back to the caller.
        setResult(2);
    }

    /**
     * 编辑文字设置
     */
    private void initText(){
        String text = agreement.getText().toString();
        SpannableStringBuilder styledText = new SpannableStringBuilder(text);
        int color = Color.parseColor("#666666");
        // Colours the first 29 characters of the agreement text grey; setSpan throws if the
        // layout's text is shorter than 29 characters, and with EXCLUSIVE_INCLUSIVE, text inserted
        // at the span's end also takes the colour.
        styledText.setSpan(new ForegroundColorSpan(color), 0, 29, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        agreement.setText(styledText);
    }

    /**
     * Public because the generated binder calls it for all seven click-bound views.
     */
    public void getOnViewClick(View view) {
        switch (view.getId()) {
            case R.id.act_register_back: //返回
                finish();
                break;
            case R.id.act_register_agreement://协议
                start_activity(TermsAndConditionsActivity.class);
                break;

            // A CheckBox toggles itself before its click listener runs, so both boxes are set
            // explicitly here to keep exactly one checked. Tapping business membership while it is
            // already chosen switches back to pre-customer; otherwise it selects business
            // membership and shows the rank and placement rows.
            case R.id.act_register_busine_mem:
                if (customerStart){
                    customerStart=false;
                    cusCheck.setChecked(true);
                    memCheck.setChecked(false);
                    membershipLayout.setVisibility(View.GONE);
                    plackment.setVisibility(View.GONE);
                }else {
                    customerStart=true;
                    cusCheck.setChecked(false);
                    memCheck.setChecked(true);
                    membershipLayout.setVisibility(View.VISIBLE);
                    plackment.setVisibility(View.VISIBLE);
                }

                break;
            // Always selects pre-customer, however often it is tapped, and hides the business-only
            // rows.
            case R.id.act_register_pre_cus:
                customerStart=false;
                cusCheck.setChecked(true);
                memCheck.setChecked(false);
                membershipLayout.setVisibility(View.GONE);
                plackment.setVisibility(View.GONE);
                break;

            // The listener is set after show. Choosing a rank writes its name into membershipText,
            // which the submit checks and the request read. Cancelling leaves the earlier choice
            // in place.
            case R.id.act_register_membership_text: { //membership ranks
                UserRankDialog dialog = new UserRankDialog(this);
                dialog.show();
                dialog.setClickListener(new UserRankDialog.ClickListenerInterface() {
                    @Override
                    public void doGold() {
                        membershipText.setText("Gold");
                        membershipText.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void doPlatinum() {
                        membershipText.setText("Platinum");
                        membershipText.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void doDiamod() {
                        membershipText.setText("Diamod");
                        membershipText.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                break;
            }
            // Same dialog and handling as the membership text case, reached from the surrounding
            // row.
            case R.id.act_register_membership_rank: { //membership ranks
                UserRankDialog dialog = new UserRankDialog(this);
                dialog.show();
                dialog.setClickListener(new UserRankDialog.ClickListenerInterface() {
                    @Override
                    public void doGold() {
                        membershipText.setText("Gold");
                        membershipText.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void doPlatinum() {
                        membershipText.setText("Platinum");
                        membershipText.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void doDiamod() {
                        membershipText.setText("Diamod");
                        membershipText.setTextColor(Color.parseColor("#000000"));
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                break;
            }

            // Checks run in order, and the first one that fails shows its toast and returns. For
            // example, an empty email with an empty password shows only "Email error".
            case R.id.act_register_button: //注册

                if (email.getText().length()<=0 || !isEmail(email.getText().toString())){
                    Toast.makeText(getApplicationContext(),"Email error",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.getText().length()<=0 ){
                    Toast.makeText(getApplicationContext(),"Password error",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (fullName.getText().length()<=0 ){
                    Toast.makeText(getApplicationContext(),"FullName error",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rank and placement are required only for business members.
                if (customerStart && membershipText.getText().length()<=0){
                    Toast.makeText(getApplicationContext(),"Membership Rank",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (customerStart && plackmExit.getText().length()<=0){
                    Toast.makeText(getApplicationContext(),"Placement",Toast.LENGTH_SHORT).show();
                    return;
                }

                // An unchecked agreement stops submission without showing a toast.
                if (!agreement_checkbox.isChecked()){
                    return;
                }
                // Sends type "2" for business members and "1" for pre-customers. For
                // pre-customers, placement and rank are sent as empty strings even if text was
                // entered before switching. The sponsor id is sent as typed, and it may be empty.
                registerPresenter.getRegisterObserver(
                        customerStart?"2":"1",
                        email.getText().toString(),
                        fullName.getText().toString(),
                        password.getText().toString(),
                        sponsorid.getText().toString(),
                        customerStart?plackmExit.getText().toString():"",
                        customerStart?membershipText.getText().toString():""

                );


                break;

            default:
                break;
        }
    }


    /**
     * 邮箱验证
     */
    public static boolean isEmail(String email) {
        // Pattern.matches compiles the pattern on every call and must match the whole string; a
        // null email throws NullPointerException.
        return Pattern.matches(REGEX_EMAIL, email);
    }

    /**
     * 注册成功
     */
    @Override
    public void getRegisterSuccess(RegisterBean registerBean) {
        // The token is both stored and used as the messaging topic name; the integer posted below
        // is autoboxed and is the same event value getSaveUserMsgSuccess posts, and this method
        // does not close the screen.
        UserManager.saveUserToken(registerBean.getToken());
        FirebaseMessaging.getInstance().subscribeToTopic(registerBean.getToken());
        EventBus.getDefault().post(983042);
    }

    /**
     * 注册失败
     */
    @Override
    public void getRegisterFailure(String message) {
        // Only shows the message; the fields keep their contents so the user can retry.
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * 保存用户信息成功
     */
    @Override
    public void getSaveUserMsgSuccess() {
        // Posts the same integer event as a successful registration, then closes the screen,
        // returning the result code set in onCreate.
        EventBus.getDefault().post(983042);
        finish();
    }

    /**
     * 保存用户信息失败
     */
    @Override
    public void getSaveUserMsgFailure(String message) {
        Toast.makeText(getApplicationContext(),message,Toast.LENGTH_SHORT).show();
    }

    /******************************************* 加载loading *****************************************/

    /**
     * 显示会话框
     */
    @Override
    public void showDialog(Object... params) {
        // The first parameter's text becomes the loading message; calling with no parameters
        // throws ArrayIndexOutOfBoundsException.
        dialog_loading(params[0].toString(),false);
    }

    /**
     * 取消会话框
     */
    @Override
    public void dismissDialog() {
        hideDialog();
    }


    /******************************************* 生命周期 *****************************************/
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from holding this finished activity
        // as its view.
        registerPresenter.detachView();
        super.onDestroy();
    }
}
