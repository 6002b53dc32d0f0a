/*
 * Blog detail screen. Its views come from its ViewBinder, and the presenter is injected and
 * attached on create. rvPic then gets a layout manager and the presenter's adapter. Clicks routed
 * by the binder arrive at onViewClicked, and the presenter is detached on destroy.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.homepage.presenter.BlogDetailsPresenter;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.jm.bzzmart.widget.view.DrawableTextView;

import javax.inject.Inject;

public class BlogDetailsActivity extends BaseActivity implements BlogDetailsView {

    /**
     * Thirteen view fields are written by BlogDetailsActivity$$ViewBinder and nulled on unbind.
     */
    ImageView ivHead;
    DrawableTextView tvName;
    TextView tvDate;
    TextView tvContent;
    TextView tvReadNum;
    DrawableTextView tvLikeNum;
    DrawableTextView tvCommentNum;
    RecyclerView rvPic;
    ImageView ivLike;
    TextView tvLikeNum2;
    ImageView ivComments;
    TextView tvCommentNum2;
    ImageView ivLove;

    @Inject
    BlogDetailsPresenter mPresenter;

    @Override
    public void onCreate() {
        setUpTitleBar("Blog");
        // This must precede attachView and getAdapter, which both use the injected presenter.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        rvPic.setLayoutManager(new CustomLineaLayoutManager(this));
        rvPic.setAdapter(mPresenter.getAdapter());

    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_blog_details;
    }


    /**
     * Public so the binder can call it. It switches on the view id: tv_comment_num opens
     * BlogCommentListActivity, and an id with no case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_comment_num:
                start_activity(BlogCommentListActivity.class);
                break;
        }
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void showDialog(Object... os) {
    }
}
