/*
 * Screen under a titled bar that shows the group-buy presenter's list in a pull-to-refresh view,
 * with a divider between rows. onCreate injects and attaches the presenter, then hands the list
 * the presenter's adapter and refresh listener. The presenter is detached again in onDestroy.
 */
package com.jm.bzzmart.ui.product.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.product.presenter.GroupBuyPresenter;
import com.jm.bzzmart.widget.pull.DividerItemDecorationLinearLayout;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class GroupBuyListActivity extends BaseActivity implements GroupBuyView {

    @Inject
    GroupBuyPresenter mPresenter;
    PullRecycler pullRecycler;

    @Override
    public int bindLayoutId() {
        return R.layout.layout_with_list;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("Bzz Group Buy");
        // Injection must run before attachView, which dereferences mPresenter.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this));
        pullRecycler.addItemDecoration(new DividerItemDecorationLinearLayout(this,R.drawable.home_list_divider,1));
        pullRecycler.setAdapter(mPresenter.getAdapter());
        pullRecycler.setRefreshListener(mPresenter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate, and runs before the base class's own teardown.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }
}
