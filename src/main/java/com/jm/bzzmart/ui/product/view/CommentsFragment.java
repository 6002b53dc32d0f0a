/*
 * Shows a product's comments in a pull-to-refresh list inside ProductDetailsActivity. newInstance
 * stores the product id in the arguments. onCreate injects the presenter through the host's
 * component, attaches this view, gives the list the presenter's adapter and refresh listener, and
 * then starts a refresh. The presenter reads the id and the list back through getProductId and
 * getPullRecycler.
 */
package com.jm.bzzmart.ui.product.view;

import android.graphics.Color;
import android.os.Bundle;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.ui.product.presenter.CommentsFragmentPresenter;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class CommentsFragment extends BaseFragment implements CommentsFragmentView {

    @Inject
    CommentsFragmentPresenter mPresenter;
    PullRecycler pullRecycler;

    public static CommentsFragment newInstance(String productId) {
        CommentsFragment fragment = new CommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void onCreate() {
        ((ProductDetailsActivity) mActivity).getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setBackgroundColor(Color.WHITE);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.enableLoadMore(true);
        pullRecycler.setAdapter(mPresenter.getAdapter());
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.setRefreshing();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public String getProductId() {
        // Returns an empty string when the fragment was built without arguments, for example not
        // through newInstance.
        return getArguments() != null ? getArguments().getString("productId") : "";
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }
}
