/*
 * Details screen titled Order Information. It injects its presenter, attaches itself as the
 * presenter's view in onCreate, and detaches in onDestroy before the base teardown runs.
 */
package com.jm.bzzmart.ui.mygroup.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.mygroup.presenter.MyGroupDetailsPresenter;

import javax.inject.Inject;

public class MyGroupDetailsActivity extends BaseActivity implements MyGroupDetailsView {
    @Inject
    MyGroupDetailsPresenter myGroupDetailsPresenter;

    @Override
    public void onCreate() {
        setUpTitleBar("Order Information");
        // Injection must come before attachView, or the presenter field is still null at that
        // point.
        getActivityComponent().inject(this);
        myGroupDetailsPresenter.attachView(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.my_group_details_activity;
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    protected void onDestroy() {
        myGroupDetailsPresenter.detachView();
        super.onDestroy();
    }
}
