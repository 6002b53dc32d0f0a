/*
 * Shows a fixed layout under a "Terms and Conditions" title bar. It injects itself through the
 * activity component but declares no injected fields or click handlers.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;

public class TermsAndConditionsActivity extends BaseActivity {

    @Override
    public int bindLayoutId() {
        return R.layout.activity_terms_and_conditions_activity;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Terms and Conditions");
        getActivityComponent().inject(this);
    }

}
