/*
 * Shows the top-up options screen from a fixed layout with the title bar set, and adds no behavior
 * of its own.
 */
package com.jm.bzzmart.ui.newPayment.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;

public class NewTopUpOptionsActivity extends BaseActivity {

  @Override
  public void onCreate() {
    setUpTitleBar("Top up Options");
    
  }

  @Override
  public int bindLayoutId() {
    return R.layout.new_top_up_option;
  }
}
