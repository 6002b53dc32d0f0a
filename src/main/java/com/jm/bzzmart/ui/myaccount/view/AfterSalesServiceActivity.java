/*
 * Screen that lists after-sales service entries. It hands its PullRecycler to an injected
 * AfterSalesServicePresenter, which serves as both the refresh listener and the source of the
 * adapter. onCreate injects the presenter, attaches the view and then wires the list, and
 * onDestroy detaches the presenter before the activity is torn down.
 */
package com.jm.bzzmart.ui.myaccount.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServicePresenter;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class AfterSalesServiceActivity extends BaseActivity implements AfterSalesServiceView {

    PullRecycler pullRecycler;
    @Inject
    AfterSalesServicePresenter mPresenter;

    @Override
    public int bindLayoutId() {
        return R.layout.layout_with_list;
    }

    @Override
    public void onCreate() {
        setUpTitleBar("After-Sales Service");
        // Injection must come before attachView and the list setup, because mPresenter is null
        // until it runs.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this));
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.setAdapter(mPresenter.getAdapter());
        // Puts the list into the refreshing state only after the listener and adapter are in
        // place.
        pullRecycler.setRefreshing();
        pullRecycler.enableLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Both dialog callbacks are empty, so a showDialog or dismissDialog call from the presenter
     * has no visible effect.
     */
    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }
}
