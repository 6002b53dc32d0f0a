/*
 * News list tab. On create it injects and attaches its presenter, then sets up pullRecycler with
 * the presenter's adapter, the presenter as refresh listener, and load-more enabled. It then
 * starts refreshing at once. Through the view interface the presenter can reach the recycler and
 * open a news detail screen by id.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.view.View;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.NewsDetails;
import com.jm.bzzmart.ui.homepage.presenter.BlogListPresenter;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.jm.bzzmart.widget.view.MessageLayout;

import javax.inject.Inject;

public class BlogListFragment extends BaseFragment implements BlogListView {
    PullRecycler pullRecycler;
    MessageLayout vMessage;

    @Inject
    BlogListPresenter mPresenter;


    public static BlogListFragment newInstance() {
        return new BlogListFragment();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_blog_list;
    }


    @Override
    protected void onCreate() {
        setUpTitleBar("News");
        ((MainActivity) mActivity).getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.setAdapter(mPresenter.getAdapter());
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.enableLoadMore(true);
        // This comes after setRefreshListener, so any refresh it triggers reaches mPresenter.
        pullRecycler.setRefreshing();

    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        // The message view's count subscription is cancelled along with the presenter, before
        // super.onDestroyView.
        vMessage.unregisterMsgCountSubscribe();
        super.onDestroyView();

    }

    /**
     * Package-private so the binder in this package can call it; a v_message click opens the
     * message screen.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_message:
                ActivityToActivity.toMessageActivity(mActivity);
                break;
        }
    }


    @Override
    public void refreshView(NewsDetails details) {

    }

    @Override
    public void toNewsDetails(String id) {
        NewsDetailsActivity.openActivity(mActivity, id);
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void showDialog(Object... os) {
    }
}
