/*
 * Comment list screen. On create it injects its presenter and attaches itself as the view. It then
 * gives pullRecycler a layout manager, a divider decoration, the presenter's adapter, and the
 * presenter as refresh listener. It detaches from the presenter on destroy.
 */
package com.jm.bzzmart.ui.homepage.view;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.homepage.presenter.BlogCommentsPresenter;
import com.jm.bzzmart.widget.pull.DefaultLineDecoration;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class BlogCommentListActivity extends BaseActivity implements BlogCommentsView {


    /**
     * Filled by BlogCommentListActivity$$ViewBinder, and package-private so that binder can write
     * it.
     */
    PullRecycler pullRecycler;
    @Inject
    BlogCommentsPresenter mPresenter;


    @Override
    public void onCreate() {
        setUpTitleBar("Comments");
        // Injection has to come before attachView and getAdapter, since mPresenter is null until
        // the component fills it.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this));
        pullRecycler.addItemDecoration(new DefaultLineDecoration(this, 15, 0));
        pullRecycler.setAdapter(mPresenter.getAdapter());
        pullRecycler.setRefreshListener(mPresenter);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.layout_with_list;
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void showDialog(Object... os) {
    }
}
