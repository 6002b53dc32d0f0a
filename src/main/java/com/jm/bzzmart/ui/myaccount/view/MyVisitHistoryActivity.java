/*
 * Visit history screen that only supplies its layout; onCreate is empty, so the bound list gets no
 * adapter or data here.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyVisitHistoryActivity extends BaseActivity {


  SwipeMenuRecyclerView swipeMenuRecyclerView;


  @Override
  public int bindLayoutId() {
    return R.layout.my_visit_history_activity;
  }

  @Override
  public void onCreate() {

  }
}
