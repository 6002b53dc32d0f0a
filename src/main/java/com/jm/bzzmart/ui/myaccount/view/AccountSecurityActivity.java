/*
 * Account security menu screen whose single bound row opens AccountSecurityDetails. The click
 * reaches it through the generated ViewBinder.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.view.View;
import android.widget.LinearLayout;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;

public class AccountSecurityActivity extends BaseActivity {
    LinearLayout seruityLayout;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_account_secruity;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Account Security");
    }

    /**
     * Dispatches on the clicked view's id; any id other than act_account_seruity is ignored.
     */
    public void getOnViewClick(View view) {
        switch (view.getId()) {
            case R.id.act_account_seruity:
                start_activity(AccountSecurityDetails.class);
                break;
        }
    }
}
