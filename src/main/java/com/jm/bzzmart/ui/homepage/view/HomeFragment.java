/*
 * Drives the home tab: an injected presenter feeds a pull-to-refresh list, and a second presenter
 * loads the unread message count. onCreate needs injection first, then attaches the view, sets up
 * the list and starts the first refresh. A network error hides the list and shows an error view
 * inflated lazily from a stub; tapping it posts an event, refreshes and restores the list.
 * onDestroyView detaches both presenters before the bound fields are cleared.
 */
package com.jm.bzzmart.ui.homepage.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.ui.homepage.presenter.HomeFragmentPresenter;
import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;
import com.jm.bzzmart.ui.product.view.SearchActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.widget.pull.DividerItemDecorationLinearLayout;
import com.jm.bzzmart.widget.pull.PullRecycler;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.jm.bzzmart.widget.view.MessageLayout;
import com.jm.bzzmart.widget.view.SeekBarPressure;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment implements HomeFragmentView {
    @Bind(R.id.v_message)
    MessageLayout vMessage;
    @Bind(R.id.search_ll)
    LinearLayout llSearch;
    @Bind(R.id.pull_recycler)
    PullRecycler pullRecycler;
    @Bind(R.id.view_stub)
    ViewStub viewStub;

    @Bind(R.id.seekBar_tg2)
    SeekBarPressure seekBarPressures;

    @Inject
    HomeFragmentPresenter mPresenter;

    @Inject
    MessagePresenter messagePresenter;

    /**
     * Cached result of inflating viewStub; it stays null until the first network error.
     */
    private View netErrorView;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Injection must come first, because mPresenter and messagePresenter are null until inject
     * fills them.
     */
    @Override
    protected void onCreate() {
        ((MainActivity) mActivity).getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // The list is configured before the adapter and refresh listener are set, and
        // setRefreshing runs last so the first load begins only once the presenter is wired in.
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(mActivity));
        pullRecycler.addItemDecoration(new DividerItemDecorationLinearLayout(mActivity, R.drawable.home_list_divider, 1));
        pullRecycler.enableLoadMore(true);
        HomeFragmentPresenter.HomeAdapter adapter = mPresenter.getAdapter();
        pullRecycler.setAdapter(adapter);
        // The presenter receives the list's pull-to-refresh and load-more callbacks.
        pullRecycler.setRefreshListener(mPresenter);
        adapter.setOnFooterClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the adapter's footer scrolls the list back to the top.
                pullRecycler.smoothToTop();
            }
        });
        pullRecycler.setRefreshing();
        messagePresenter.getUnReadMessageCount();

        seekBarPressures.setOnSeekBarChangeListener(new SeekBarPressure.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure seekBarPressure, double progressLow, double progressHigh) {

            }

            @Override
            public void onProgressBefore() {

            }

            @Override
            public void onProgressAfter() {

            }
        });
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    /**
     * The message subscription and both presenters are released while the bound fields are still
     * set; ButterKnife.unbind runs last because it nulls vMessage and the other views used above.
     */
    @Override
    public void onDestroyView() {
        vMessage.unregisterMsgCountSubscribe();
        mPresenter.detachView();
        messagePresenter.detachView();
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * ViewStub.inflate can run only once, since the stub replaces itself in its parent, so the
     * inflated view is cached and later errors just make it visible again.
     */
    @Override
    public void showNetError() {

        pullRecycler.setVisibility(View.GONE);
        if (null != netErrorView) {
            netErrorView.setVisibility(View.VISIBLE);
            return;
        }
        netErrorView = viewStub.inflate();
        // A tap on the error view posts an integer event on the default EventBus, starts a new
        // refresh and brings the list back.
        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(983045);
                pullRecycler.setRefreshing();
                hideNetError();
            }
        });
    }

    @Override
    public void hideNetError() {
        pullRecycler.setVisibility(View.VISIBLE);
        if (null != netErrorView)
            netErrorView.setVisibility(View.GONE);
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void go2ProductDetails(String itemId, boolean seckill, String groupId) {
        ActivityToActivity.toProductDetail(mActivity, itemId, seckill, groupId);
    }

    /**
     * Builds the extras for the search results screen. With isBusiness true and id "7", the bundle
     * holds business_id "7", an empty category_id and brand_id. With isBusiness false it holds
     * only category_id "7" and brand_id.
     */
    @Override
    public void toProductList(String id, String brandId, boolean isBusiness) {
        Bundle bundle = new Bundle();
        if (isBusiness) {
            bundle.putString("business_id", id);
            bundle.putString("category_id", "");
        } else {
            bundle.putString("category_id", id);
        }
        bundle.putString("brand_id", brandId);
        start_activity(SearchResultActivity.class, bundle);
    }

    /**
     * Receives the taps routed from the message, search and location views and picks the target
     * screen by view id.
     */
    @OnClick({R.id.v_message, R.id.search_ll, R.id.fl_location})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_ll:
                start_activity(SearchActivity.class);
                break;
            case R.id.v_message:
                ActivityToActivity.toMessageActivity(mActivity);
                break;
        }
    }
}
