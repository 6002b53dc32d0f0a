/*
 * Loads the product category tree and drives the category screen. The screen has a tab list of
 * top-level categories, a pager with one CategoryListFragment per category, and nested lists
 * inside each page. getProductCategory fills the shared productCategoryList and fragments lists,
 * then notifies TabAdapter and CategoryFragmentPagerAdapter, both of which read those lists.
 * refreshTab moves the selection mark and stores its index, which a later reload reuses. Each page
 * builds a CategoryListAdapter of second-level groups, each group row holds a three-column
 * GridAdapter, and a grid tap sends its category to the view's product list.
 */
package com.jm.bzzmart.ui.newHomePage.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.ProductCategory;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.rx.handler.RxSubscriber;
import com.jm.bzzmart.ui.newHomePage.view.CategoryListFragment;
import com.jm.bzzmart.ui.newHomePage.view.CategoryView;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.DataManager;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.TextHelper;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryPresenter extends BasePresenter<CategoryView> {
    /**
     * Shared by the tab and pager adapters. It is created in the TabAdapter constructor, so it is
     * non-null once this presenter is built.
     */
    private List<ProductCategory> productCategoryList;

    /**
     * Page fragments, index-aligned with productCategoryList: fragment i shows category i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at 0 and keeps its value across reloads.
     */
    private int selected;

    private Context context;
    private DataManager dataManager;
    private TabAdapter tabAdapter;
    private CategoryFragmentPagerAdapter pagerAdapter;

    @Inject
    CategoryPresenter(DataManager dataManager, @ActivityContext Context context) {
        this.dataManager = dataManager;
        this.context = context;
        // Must come first, because the TabAdapter constructor is what creates productCategoryList.
        tabAdapter = new TabAdapter();
        // The context must be a MainActivity or this cast throws; the pager uses that activity's
        // fragment manager.
        pagerAdapter = new CategoryFragmentPagerAdapter(((MainActivity) context).getSupportFragmentManager());
    }

    @Override
    public void onAttachView() {

    }

    @Override
    public void onDetachView() {

    }

    public void getProductCategory() {
        // Errors are ignored, so the tabs and pages keep whatever they last showed.
        dataManager.getProductCategory()
                .subscribe(new RxSubscriber<List<ProductCategory>>(this) {
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(List<ProductCategory> productCategoriesList) {
                        // The list and the pages are cleared first so that a reload replaces the
                        // categories instead of appending to them.
                        if (productCategoryList != null && productCategoryList.size() != 0) {
                            productCategoryList.clear();
                        }
                        // Cleared unconditionally and rebuilt below in response order, which keeps
                        // fragment i paired with category i.
                        fragments.clear();
                        productCategoryList.addAll(productCategoriesList);
                        // Selects the tab of the page shown: the first on the first load; after a
                        // reload the pager keeps its page, or its last one if fewer came. The
                        // response must hold at least one category, or get throws.
                        productCategoryList.get(Math.min(selected, productCategoryList.size() - 1)).setSelected(true);
                        for (ProductCategory category : productCategoriesList) {
                            fragments.add(CategoryListFragment.newInstance(category));
                        }
                        // Both adapters are notified only after both lists are rebuilt, so neither
                        // one reads them out of step.
                        tabAdapter.notifyDataSetChanged();
                        pagerAdapter.notifyDataSetChanged();
                    }
                });
    }

    public CategoryFragmentPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public CategoryPresenter.TabAdapter getTabAdapter() {

        return tabAdapter;
    }

    /**
     * Each call returns a new adapter over the given category's child groups.
     */
    public CategoryListAdapter getCategoryListAdapter(ProductCategory productCategory) {

        return new CategoryListAdapter(productCategory);
    }


    /**
     * Clears every flag and then sets only the one at position, so exactly one tab is marked.
     * position must lie within the list or get throws. Only the tab list is refreshed; the pager
     * is not moved here.
     */
    public void refreshTab(int position) {
        for (int i = 0; i < productCategoryList.size(); i++) {
            productCategoryList.get(i).setSelected(false);
        }

        productCategoryList.get(position).setSelected(true);
        selected = position;
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * List adapter for the tab column. It reads the presenter's productCategoryList directly, so
     * it always reflects the latest load.
     */
    public class TabAdapter extends BaseAdapter {

        TabAdapter() {
            productCategoryList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return productCategoryList == null ? 0 : productCategoryList.size();
        }

        @Override
        public Object getItem(int position) {
            return productCategoryList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            TextView tvTab;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles views through convertView, keeping the holder in the view's tag so the cast
            // to TextView happens once per view.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_category_tab, parent, false);
                holder.tvTab = (TextView) convertView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ProductCategory productCategory = productCategoryList.get(position);
            // Capitalizes the first letter and lowers the rest, so "FRESH fruit" becomes "Fresh
            // fruit". An empty name makes substring(0, 1) throw.
            String transformName = productCategory.getName().substring(0, 1).toUpperCase() + productCategory.getName().substring(1).toLowerCase();
            // Resource 0 clears the background, so a recycled view loses an old highlight and only
            // the selected tab shows the drawable.
            holder.tvTab.setBackgroundResource(productCategory.isSelected() ? R.drawable.category_background : 0);
            holder.tvTab.setTextColor(App.getResColor(R.color.black));
            holder.tvTab.setText(TextHelper.decodeString(transformName));
            return convertView;
        }
    }


    /**
     * Pages come from the fragments list, while the count comes from productCategoryList. Both
     * must stay the same length. Each fragment has its own id, so after a reload the pager drops
     * the old pages and shows the new fragments.
     */
    public class CategoryFragmentPagerAdapter extends FragmentPagerAdapter {
        CategoryFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public long getItemId(int position) {
            // Uses the fragment's hash code instead of its position. After a reload, page 0 gets a
            // different id than before, so FragmentPagerAdapter does not reuse the old fragment
            // kept under the old id.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Fragments still in the list keep their place. Those dropped by a reload return
            // POSITION_NONE, so notifyDataSetChanged removes their pages.
            return fragments.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return productCategoryList == null ? 0 : productCategoryList.size();
        }
    }


    /**
     * Lists the second-level groups of one category; each row shows its group name over its own
     * grid.
     */
    public class CategoryListAdapter extends BaseListAdapter {
        private List<ProductCategory.ChildBeanX> list;

        CategoryListAdapter(ProductCategory productCategory) {
            // Keeps the category's child list as given; a null list shows zero rows.
            this.list = productCategory.getChild();
        }

        @Override
        protected int getDataCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_category_linear,
                    parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends BaseViewHolder {
            TextView tvGroupName;
            RecyclerView rv;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void onBindViewHolder(int position) {
                ProductCategory.ChildBeanX childBean = CategoryListAdapter.this.list.get(position);
                // Uses the same first-letter capitalization as the tabs, so a one-letter minimum
                // applies here too.
                String transformName = childBean.getName().substring(0, 1).toUpperCase() + childBean.getName().substring(1).toLowerCase();
                tvGroupName.setText(TextHelper.decodeString(transformName));
                // A new three-column layout manager and grid adapter are set on every bind, so a
                // recycled row never shows the previous group's cells.
                rv.setLayoutManager(new CustomGridLayoutManager(context, 3));
                GridAdapter gridAdapter = new GridAdapter(childBean.getChild());
                gridAdapter.onNoMoreDataStateChange(false);
                rv.setAdapter(gridAdapter);
            }
        }
    }

    /**
     * Three-column grid of third-level categories inside one group row; its click handler reaches
     * the presenter's view.
     */
    class GridAdapter extends BaseListAdapter {
        private final List<ProductCategory.ChildBeanX.ChildBean> list;

        GridAdapter(List<ProductCategory.ChildBeanX.ChildBean> list) {
            this.list = list;
        }

        @Override
        protected int getDataCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_category_grid,
                    parent, false);
            return new GridViewHolder(view);
        }

        class GridViewHolder extends BaseViewHolder {
            ImageView ivCover;
            TextView tvName;

            GridViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            @Override
            public void onItemClick(View view, int position) {
                // Taps that AppUtils reports as a fast double click are dropped, so a quick double
                // tap opens the product list only once.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                // Passes the tapped cell's category id and name to the view; mMvpView is inherited
                // from BasePresenter through the enclosing presenter.
                mMvpView.toProductList(list.get(position).getCategory_id(), list.get(position).getName());
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void onBindViewHolder(int position) {
                // position indexes the list handed to this adapter, which is the group's children.
                ProductCategory.ChildBeanX.ChildBean childBean = list.get(position);
                ImageUtils.loadImage(ivCover, childBean.getImage());
                tvName.setText(TextHelper.decodeString(childBean.getName()));
            }
        }
    }
}
