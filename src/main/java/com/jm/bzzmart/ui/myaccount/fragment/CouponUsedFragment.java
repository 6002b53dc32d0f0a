/*
 * Shows one page-by-page list of coupons, asking CouponPresenter for 10 coupons per page and
 * keeping only those whose status is "1". The first page is requested in onCreate, and each
 * further page is requested when EndlessRecyclerOnScrollListener reports the end of the list. The
 * presenter answers through getCouponSuccess or getCouponFailure; these append to the shared datas
 * list, drive the load state of RecycleViewLoadWrapper and switch between the list and the empty
 * view. onDestroyView resets the paging state so a new view starts again from page 1.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.CouponBean;
import com.jm.bzzmart.ui.myaccount.adapter.CouponRecycleViewAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.CouponPresenter;
import com.jm.bzzmart.ui.myaccount.view.CouponActivity;
import com.jm.bzzmart.ui.myaccount.view.CouponView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponUsedFragment extends BaseFragment implements CouponView {

    public static CouponUsedFragment newInstance() {
        return new CouponUsedFragment();
    }

    RecyclerView recyclerView;
    @Inject
    CouponPresenter couponPresenter;
    LinearLayout recyclerview_enpty;
    /**
     * Page size sent to the presenter as a string, for example "10".
     */
    private int limit = 10;
    /**
     * One-based page counter; it is raised before each load-more request and lowered again when
     * that request fails.
     */
    private int page = 1;
    private CouponRecycleViewAdapter couponRecycleViewAdapter;
    /**
     * Backing list shared with the adapter; it only grows by appending each filtered page and is
     * emptied in onDestroyView.
     */
    ArrayList<CouponBean> datas = new ArrayList<>();
    private RecycleViewLoadWrapper recycleViewLoadWrapper;

    @Override
    protected int bindLayoutId() {
        return R.layout.coupon_used_fragment;
    }

    @Override
    protected void onCreate() {
        ((CouponActivity)mActivity).getActivityComponent().inject(this);
        couponPresenter.attachView(this);
        initLoad();
        initRecyclerShow();
    }

    private void initRecyclerShow() {
        couponRecycleViewAdapter = new CouponRecycleViewAdapter(getContext(), datas,"1");
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(couponRecycleViewAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: loading more
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                // From page 1, the first scroll to the end asks for page 2 with limit "10".
                page = page + 1;
                couponPresenter.getCouponList("1", "" + limit, "" + page);
            }
        });
    }
    private void initLoad() {
        couponPresenter.getCouponList("1", "" + limit, "" + page);
    }

    @Override
    public void getCouponSuccess(List<CouponBean> data) {
        // Coupons from this page whose status is "1"; others are dropped before they reach the
        // list.
        ArrayList<CouponBean> aadata = new ArrayList<>();
        //只保留status为1的优惠券
        for(int i =0;i<data.size();i++){
            if(data.get(i).getStatus().equals("1"))
                aadata.add(data.get(i));
        }

        // A page that keeps no coupons after filtering marks the end of loading, even if the
        // server sent items with other statuses.
        if (aadata.size() == 0) {
            // 3: no more data
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        } else {
            datas.addAll(aadata);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        // The empty view is chosen from the whole accumulated list, not from this page, so a later
        // empty page keeps earlier coupons visible.
        if (datas.size() == 0) {
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        couponPresenter.detachView();
        super.onDestroyView();
        // Clearing the list and resetting limit and page to 10 and 1 makes the next onCreate
        // reload from the first page without duplicates.
        datas.clear();
        limit = 10;
        page = 1;
    }

    @Override
    public void getCouponFailure(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // Only a failed load-more is undone: page 3 goes back to 2, so the next scroll requests
        // page 3 again; a failed first page leaves page at 1.
        if (page > 1) {
            page = page - 1;
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }
}
