/*
 * Runs the home screen: a pull-to-refresh list plus header icons for search, scan, check-in and
 * messages. The injected NewHomeFragmentPresenter owns the list's adapter, refresh listener and
 * paging. Through NewHomeFragmentView the presenter can open product lists, product details and
 * coupons, and it can swap the list for a network-error view that is inflated lazily from a
 * ViewStub. Reaching the bottom of the list asks for more items. Certain Integer bus events
 * refresh the unread-message count.
 */
package com.jm.bzzmart.ui.newHomePage.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;
import com.jm.bzzmart.ui.myaccount.view.CheckInActivity;
import com.jm.bzzmart.ui.myaccount.view.CouponActivity;
import com.jm.bzzmart.ui.newHomePage.presenter.NewHomeFragmentPresenter;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewHomeFragment extends BaseFragment implements NewHomeFragmentView {


    ImageView searchIv;
    ImageView logoIv;

    ImageView scanIv;
    ImageView calenderIv;
    ImageView cashIv;
    PullRecycler pullRecycler;

    ViewStub viewStub;

    @Inject
    NewHomeFragmentPresenter mPresenter;
    @Inject
    MessagePresenter messagePresenter;
    /**
     * Null until the first showNetError inflates viewStub, then reused.
     */
    private View netErrorView;

    private int overallYScroll = 0;

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.new_home_fragment_layout;
    }

    @Override
    protected void onCreate() {
        ((MainActivity) mActivity).getActivityComponent().inject(this);
        mPresenter.attachView(this);

        final CustomLineaLayoutManager manager = new CustomLineaLayoutManager(mActivity);
        pullRecycler.setLayoutManager(manager);
        EventBus.getDefault().register(this);

        NewHomeFragmentPresenter.HomeAdapter homeAdapter = mPresenter.getAdapter();
        pullRecycler.setAdapter(homeAdapter);

        pullRecycler.setRefreshListener(mPresenter);
        // Called after the refresh listener is set, so the presenter is in place when refreshing
        // begins.
        pullRecycler.setRefreshing();
        pullRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
                // Checked on every scroll callback, so loadMore can run several times while the
                // list sits at the bottom.
                if (pullRecycler.isScrollBottom()) {
                    mPresenter.loadMore();
                }
            }
        });

        // Fetches the unread count once at start; later refreshes come through onEvent.
        messagePresenter.getUnReadMessageCount();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }


    @Override
    public void toProductList(String id, String brandId, boolean isBusiness) {
        Bundle bundle = new Bundle();
        // For a business id, the id goes under business_id and category_id is set to an empty
        // string; otherwise the id goes under category_id and no business_id is added. Example:
        // ("12", "3", true) sends business_id 12, category_id empty and brand_id 3.
        if (isBusiness) {
            bundle.putString("business_id", id);
            bundle.putString("category_id", "");
        } else {
            bundle.putString("category_id", id);
        }
        bundle.putString("brand_id", brandId);
        start_activity(SearchResultActivity.class, bundle);
    }

    @Override
    public void go2ProductDetails(String id, boolean fromVendor, String categoryId) {
        ActivityToActivity.toProductDetail(mActivity, id, fromVendor, categoryId);
    }

    @Override
    public void toCouponActivity() {
        start_activity(CouponActivity.class);
    }

    @Override
    public void showNetError() {
        pullRecycler.setVisibility(View.GONE);
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
        } else {
            netErrorView = viewStub.inflate();
            // A tap retries: it posts the category reload value, restarts the home refresh and
            // shows the list again.
            netErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ask the category page to reload as well
                    EventBus.getDefault().post(983045);
                    pullRecycler.setRefreshing();
                    hideNetError();
                }
            });
        }
    }

    @Override
    public void hideNetError() {
        pullRecycler.setVisibility(View.VISIBLE);
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {
    }

    /**
     * Dispatches clicks by view id. searchIv switches MainActivity to fragment index 2 with no
     * double-click check. The scan, check-in and message branches return early on a fast double
     * click.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchIv:
                ((MainActivity) mActivity).selectFragment(2);
                break;
            case R.id.logoIv:
                break;
            case R.id.scanIv:
                if(AppUtils.isFastDoubleClick()){
                    return;
                }
                // Opens the scanner only if camera permission is already granted. Otherwise it
                // requests the permission with request code 1 and opens nothing on this tap.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED){
                    start_activity(ScannerActivity.class);
                }else{
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            case R.id.calenderIv:
                if(AppUtils.isFastDoubleClick()){
                    return;
                }
                start_activity(CheckInActivity.class);
                break;
            case R.id.v_message:
                if(AppUtils.isFastDoubleClick()){
                    return;
                }
                ActivityToActivity.toMessageActivity(mActivity);
                break;
        }
    }

    /**
     * Returns the bound list, which is null before binding and after unbind.
     */
    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Subscribe
    public void onEvent(Integer num){
        // 983042 and 16357785 both lead to the same unread-count refresh. Any other Integer is
        // ignored, including the category reload value this fragment posts itself.
        switch (num){
            // refresh the unread message count
            case 983042:
            case 16357785:
                mPresenter.getUnReadMessageCount();
                break;
        }
    }


}
