/*
 * Shows a fixed screen titled "About Us" and supplies activity_about_us_datail as its layout
 * through bindLayoutId.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;

public class AboutUsDetail extends BaseActivity  {


    @Override
    public void onCreate() {

        setUpTitleBar("About Us");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_about_us_datail;
    }
}
