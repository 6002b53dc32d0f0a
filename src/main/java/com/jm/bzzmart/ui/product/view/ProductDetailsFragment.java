/*
 * Shows a product's detail content in a plain RecyclerView inside ProductDetailsActivity, with no
 * pull-to-refresh wiring. newInstance puts the product id in the arguments. onCreate injects and
 * attaches the presenter and gives rv the presenter's adapter. onDestroyView detaches the
 * presenter and unbinds the views.
 */
package com.jm.bzzmart.ui.product.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.ui.product.presenter.ProductDetailsFragmentPresenter;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class ProductDetailsFragment extends BaseFragment implements ProductDetailsFragmentView{

    @Inject
    ProductDetailsFragmentPresenter mPresenter;
    RecyclerView rv;

    public static ProductDetailsFragment newInstance(String productId) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_product_details;
    }

    @Override
    protected void onCreate() {
        ((ProductDetailsActivity) mActivity).getActivityComponent().inject(this);
        mPresenter.attachView(this);
        rv.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        rv.setAdapter(mPresenter.getAdapter());
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public String getProductId() {
        // Falls back to an empty string when no arguments were set.
        return getArguments() != null ? getArguments().getString("productId") : "";
    }
}
