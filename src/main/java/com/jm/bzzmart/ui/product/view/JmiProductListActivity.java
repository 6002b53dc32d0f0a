/*
 * Screen titled for choosing a package that shows the presenter's products in a pull-to-refresh
 * list. Loading more is enabled, and a refresh starts as soon as the screen opens. getLevel
 * exposes the launching intent's level extra. When toAddressSelect is called with a product, the
 * activity wraps that product as a one-item cart list and opens AddressSelectActivity with it.
 */
package com.jm.bzzmart.ui.product.view;

import android.os.Bundle;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.data.entity.Product;
import com.jm.bzzmart.ui.payment.view.AddressSelectActivity;
import com.jm.bzzmart.ui.product.presenter.JmiProductListPresenter;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class JmiProductListActivity extends BaseActivity implements JmiProductListView {


    @Inject
    JmiProductListPresenter mPresenter;
    PullRecycler pullRecycler;

    @Override
    public int bindLayoutId() {
        return R.layout.layout_with_list;
    }

    @Override
    public void onCreate() {

        setUpTitleBar("Choose a Package");

        // Must precede attachView, which would otherwise dereference a null mPresenter.
        getActivityComponent().inject(this);

        mPresenter.attachView(this);

        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this));

        pullRecycler.setAdapter(mPresenter.getAdapter());

        pullRecycler.setRefreshListener(mPresenter);

        pullRecycler.enableLoadMore(true);

        pullRecycler.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public String getLevel() {
        // Returns null when the intent carries no level extra.
        return getIntent().getStringExtra("level");
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void toAddressSelect(Product product) {
        Bundle bundle = new Bundle();
        ArrayList<Cart.ProductsBean> selected_carts =
                new ArrayList<>();
        // Copies only the thumbnail, name and price from the product, with quantity fixed at the
        // string 1, so the next screen receives a single-unit purchase.
        Cart.ProductsBean mList = new Cart.ProductsBean();
        mList.setThumb(product.getImage());
        mList.setName(product.getName());
        mList.setPrice(product.getPrice());
        mList.setQuantity("1");
        selected_carts.add(mList);
        bundle.putParcelableArrayList("select_carts", selected_carts);
        // Tags the purchase with buy_type jmi, next to the one-item list stored under
        // select_carts.
        bundle.putString("buy_type", "jmi");
        start_activity(AddressSelectActivity.class,bundle);
    }
}
