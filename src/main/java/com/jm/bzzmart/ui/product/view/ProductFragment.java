/*
 * Product tab inside ProductDetailsActivity that shows a pull-to-refresh list fed by the
 * presenter's adapter. It exposes setRefreshing, refreshEnd and enableLoadMore so the presenter
 * can drive the list, and reads the product id and type from its arguments. Several callbacks are
 * forwarded to the host activity: option data refreshes its selection window, and the like state
 * updates its button. Scrolling past the bottom asks the host to select fragment 1, and
 * toProductDetails opens another product's details.
 */
package com.jm.bzzmart.ui.product.view;

import android.os.Bundle;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.ProductDetail;
import com.jm.bzzmart.ui.product.presenter.ProductFragmentPresenter;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class ProductFragment extends BaseFragment implements ProductFragmentView {
    @Inject
    ProductFragmentPresenter mPresenter;
    /**
     * Typed reference to the host, set in onCreate; refreshProductOptions relies on it, so that
     * call is valid only after onCreate.
     */
    private ProductDetailsActivity productDetailsActivity;
    PullRecycler pullRecycler;

    public static ProductFragment newInstance(String productId, String type) {
        ProductFragment fragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("product_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected void onCreate() {
        productDetailsActivity = (ProductDetailsActivity) mActivity;
        // Injection comes before attachView, since mPresenter is null until then.
        productDetailsActivity.getActivityComponent().inject(this);
        mPresenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.setRefreshListener(mPresenter);
        pullRecycler.setAdapter(mPresenter.getAdapter());
        // When the list hits its bottom, the host is told to select index 1; what that index shows
        // is decided by ProductDetailsActivity.
        pullRecycler.setOnBottomScrollListener(new PullRecycler.OnBottomScrollListener() {
            @Override
            public void onScrollMore() {
                ((ProductDetailsActivity) mActivity).selectFragment(1);
            }
        });
        pullRecycler.setRefreshing();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void setRefreshing() {
        pullRecycler.setRefreshing();
    }

    @Override
    public void refreshEnd() {
        pullRecycler.onRefreshCompleted();
    }

    @Override
    public void enableLoadMore(boolean b) {
        pullRecycler.enableLoadMore(b);
    }

    @Override
    public String getProductId() {
        return getArguments() != null ? getArguments().getString("productId") : "";
    }

    @Override
    public void refreshProductOptions(ProductDetail productDetail) {
        // Uses the reference cached in onCreate instead of casting mActivity again.
        productDetailsActivity.refreshProductSelectWindow(productDetail);
    }

    @Override
    public void toProductDetails(String id) {
        ActivityToActivity.toProductDetail(mActivity, id);
    }

    @Override
    public void refreshLikeButton(boolean iscollect) {
        ((ProductDetailsActivity) mActivity).refreshLikeButton(iscollect);
    }

    @Override
    public String getProductType() {
        // Returns an empty string when arguments are missing, and null if arguments exist but lack
        // product_type.
        return getArguments() != null ? getArguments().getString("product_type") : "";
    }
}
