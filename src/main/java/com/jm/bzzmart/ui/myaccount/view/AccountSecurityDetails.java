/*
 * Screen that shows the signed-in user's email, read from UserManager.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;

public class AccountSecurityDetails extends BaseActivity {
    TextView detailsEmail;

    @Override
    public void onCreate() {
        setUpTitleBar("Email");
        // Relies on detailsEmail having been bound before onCreate is called.
        detailsEmail.setText(UserManager.getEMAIL());
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_account_secruity_details;
    }
}
