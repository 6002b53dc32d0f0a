/*
 * Static About Us screen that inflates its layout and sets the title bar text, with no other
 * logic.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;

public class AboutUsDetail extends BaseActivity {

    @Override
    public void onCreate() {
        setUpTitleBar("About Us");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_about_us_datail;
    }
}
