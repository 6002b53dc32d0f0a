/*
 * Invite-friends screen. On start it asks the presenter for the list of submitted entries, and it
 * lets the user submit an email address with remarks. A local email pattern gates each submission,
 * and the presenter reports back through the four InviteFriendsView callbacks. A successful submit
 * refetches the list with the same arguments used on start and clears both inputs. Each list
 * result replaces the adapter and layout manager, so the list shows the latest response.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.SubmitListBean;
import com.jm.bzzmart.ui.myaccount.adapter.InviteFriendsAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.InviteFriendsPresenter;

import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class InviteFriendsActivity extends BaseActivity implements InviteFriendsView {

    public  static final String REGEX_EMAIL = "^[a-z0-9A-Z](?:[-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    EditText emailAddress;
    EditText remarks;
    TextView submit;
    RecyclerView recyclerView;

    private InviteFriendsAdapter inviteFriendsAdapter;

    @Inject
    InviteFriendsPresenter inviteFriendsPresenter;

    public InviteFriendsActivity() {
    }

    @Override
    public void onCreate() {

        setUpTitleBar("Invite Friends");
        getActivityComponent().inject(this);
        inviteFriendsPresenter.attachView(this);
        init();
    }

    @Override
    protected void onDestroy() {
        inviteFriendsPresenter.detachView();
        super.onDestroy();
    }

    private void init (){
        // The arguments are passed as strings; getSubmitSuccess uses the same pair again.
        inviteFriendsPresenter.getSubmitList("10","1");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.invite_friends_activity;
    }



    public void getViewOnClick(View view) {
        switch (view.getId()) {
            case R.id.invite_friends_act_submit:
                // Empty input, or text the pattern rejects, shows a toast and returns before the
                // presenter is called.
                if (emailAddress.getText().length() <= 0 || !isEmail(emailAddress.getText().toString())){
                    Toast.makeText(getApplicationContext(),"Email error",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    inviteFriendsPresenter.getSubmit(emailAddress.getText().toString(),remarks.getText().toString());

                }
            default:
                break;

        }

    }


    /**
     * Static, so it can be used without an instance; Pattern.matches compiles REGEX_EMAIL on every
     * call.
     */
    public static boolean isEmail(String str){
        return Pattern.matches(REGEX_EMAIL, str);
    }


    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getSubmitSuccess() {
        // Refetches the list after a successful submit, then clears the inputs for the next entry.
        inviteFriendsPresenter.getSubmitList("10","1");
        Toast.makeText(getApplicationContext(),"Submit Success",Toast.LENGTH_SHORT).show();
        emailAddress.setText("");
        remarks.setText("");
    }

    @Override
    public void getSubmitFailure(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSubmitListSuccess(List<SubmitListBean> submitListBeans) {
        // Builds a fresh adapter and a vertical layout manager on every result, replacing whatever
        // the list showed before; both use the application context rather than the activity.
        inviteFriendsAdapter = new InviteFriendsAdapter(getApplicationContext(),submitListBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(inviteFriendsAdapter);
    }

    @Override
    public void getSubmitListFailure(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
    }
}
