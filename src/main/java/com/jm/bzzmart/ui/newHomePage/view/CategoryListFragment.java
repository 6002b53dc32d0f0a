/*
 * Shows one ProductCategory as a vertical list with pull-to-refresh switched off. newInstance
 * passes the category in as a serializable argument. onCreate hands it to the injected
 * CategoryPresenter, which returns the list adapter. toProductList opens SearchResultActivity for
 * the given category id.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.ProductCategory;
import com.jm.bzzmart.ui.newHomePage.presenter.CategoryPresenter;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;
import com.jm.bzzmart.widget.pull.DefaultLineDecoration;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

public class CategoryListFragment extends BaseFragment implements CategoryView {

    private static final String CATEGORY_BEAN = "category_bean";

    LinearLayout titleLayout;
    PullRecycler pullRecycler;
    @Inject
    CategoryPresenter mPresenter;

    /**
     * Keeps the category in the arguments Bundle, which Android restores when it recreates the
     * fragment. onCreate reads it back under the same CATEGORY_BEAN key.
     */
    public static CategoryListFragment newInstance(ProductCategory p) {
        CategoryListFragment fragment = new CategoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CATEGORY_BEAN, p);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.layout_with_list;
    }

    @Override
    protected void onCreate() {
        ((MainActivity) mActivity).getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // The shared list layout has a title bar, and this screen hides it.
        titleLayout.setVisibility(View.GONE);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.addItemDecoration(new DefaultLineDecoration(mActivity, 15, 0));
        pullRecycler.enablePullToRefresh(false);
        // getArguments() is only set when the fragment comes from newInstance; a fragment built
        // any other way would throw here.
        pullRecycler.setAdapter(mPresenter.getCategoryListAdapter((ProductCategory) getArguments().getSerializable(CATEGORY_BEAN)));
    }

    @Override
    public void toProductList(String categoryId, String brandId) {
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        start_activity(SearchResultActivity.class, bundle);
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }
}
