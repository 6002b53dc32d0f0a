/*
 * Screen that shows the terms layout under a "Terms and Conditions" title bar. RegisterActivity
 * opens it from the agreement text, and it keeps no state.
 */
package com.jm.bzzmart.ui.login.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;

/**
 * @name TermsAndConditionsActivity
 */

public class TermsAndConditionsActivity extends BaseActivity{

    @Override
    public int bindLayoutId() {
        return R.layout.activity_terms_and_conditions;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Terms and Conditions");

    }
}
