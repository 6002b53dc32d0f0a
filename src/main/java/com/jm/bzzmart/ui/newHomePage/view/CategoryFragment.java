/*
 * Shows the category screen: a ListView of tabs beside a pager whose page index matches the tab
 * position. The injected CategoryPresenter loads the categories and supplies both adapters.
 * Tapping a tab refreshes the tab state through the presenter and moves the pager to the same
 * index. An Integer event carrying the reload value starts another category load.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.ui.newHomePage.presenter.CategoryPresenter;
import com.jm.bzzmart.ui.product.view.SearchActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.widget.adapter.MyViewPager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryFragment extends BaseFragment implements CategoryView, AdapterView.OnItemClickListener {

    ListView lvTab;
    MyViewPager vp;
    ImageView homeIv;
    LinearLayout searchLl;
    ImageView scanIv;
    @Inject
    CategoryPresenter mPresenter;

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void onCreate() {
        ((MainActivity) mActivity).getActivityComponent().inject(this);
        // Injection must come first, because mPresenter stays null until the activity component
        // fills it.
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);
        mPresenter.getProductCategory();
        vp.pagingDisable();
        lvTab.setAdapter(mPresenter.getTabAdapter());
        vp.setAdapter(mPresenter.getPagerAdapter());
        lvTab.setOnItemClickListener(this);
    }

    /**
     * Receives every Integer posted on the default EventBus and ignores all values but one.
     * NewHomeFragment posts that value when its error view is tapped, so a retry there also
     * reloads the categories here.
     */
    @Subscribe
    public void onEvent(Integer integer) {
        switch (integer) {
            // reload the category list
            case 983045:
                mPresenter.getProductCategory();
                break;
        }
    }

    /**
     * Detaches the presenter and unregisters from the bus before the view is torn down. It then
     * unbinds ButterKnife, which nulls the view fields.
     */
    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills lvTab, vp and the other fields from the view returned by BaseFragment. onCreate
        // dereferences them and relies on this having run.
        ButterKnife.bind(this, view);

        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_iv:
                // A rejected fast second tap returns at once, so the target screen can't open
                // twice.
                if(AppUtils.isFastDoubleClick()){
                    return;
                }
                ((MainActivity) mActivity).selectFragment(0);
                break;
            case R.id.search_ll:
                if(AppUtils.isFastDoubleClick()){
                    return;
                }
                start_activity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void toProductList(String categoryId, String brandId) {
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        start_activity(SearchResultActivity.class, bundle);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Updates the tab list first, then jumps the pager to the same position with smooth
        // scrolling off, so the page switches instantly.
        mPresenter.refreshTab(position);
        vp.setCurrentItem(position, false);
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }
}
