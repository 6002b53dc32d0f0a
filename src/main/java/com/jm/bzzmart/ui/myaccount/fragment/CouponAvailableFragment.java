/*
 * Shows a paged list of coupons, requested with type "0" and kept only when their status is "0",
 * loaded through an injected CouponPresenter. onCreate injects and attaches the presenter,
 * requests the first page and then builds the RecyclerView, whose load-more listener advances
 * page. Results come back through getCouponSuccess, which filters and appends rows to datas and
 * updates the footer and empty holder. Failures come back through getCouponFailure, which shows
 * the error and undoes the page step. datas, limit and page are reset in onDestroyView.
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

public class CouponAvailableFragment extends BaseFragment implements CouponView {

    RecyclerView recyclerView;
    LinearLayout recyclerview_enpty;

    public static CouponAvailableFragment newInstance() {
        return new CouponAvailableFragment();
    }

    @Inject
    CouponPresenter couponPresenter;

    /**
     * Shared with the adapter by reference. Rows are appended on success and cleared in
     * onDestroyView.
     */
    private ArrayList<CouponBean> datas = new ArrayList<>();
    /**
     * The page size and 1-based page index, sent as strings: "10" and "1" for the first request.
     */
    private int limit = 10;
    private int page = 1;

    private CouponRecycleViewAdapter couponRecycleViewAdapter;
    private RecycleViewLoadWrapper recycleViewLoadWrapper;

    @Override
    protected int bindLayoutId() {
        return R.layout.coupon_available_fragment;
    }

    @Override
    protected void onCreate() {
        ((CouponActivity) mActivity).getActivityComponent().inject(this);
        // Attaching comes after injection and before initLoad, because the request reports back to
        // the attached view.
        couponPresenter.attachView(this);
        initLoad();
        initRecyclerShow();
    }

    private void initRecyclerShow() {
        // The "0" is the same code used in the request and in the status filter.
        couponRecycleViewAdapter = new CouponRecycleViewAdapter(getContext(), datas, "0");
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(couponRecycleViewAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: loading more
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                page++;
                // page has already been advanced, so a first scroll after page 1 requests "2".
                couponPresenter.getCouponList("0", limit+"", page +"");
            }
        });
    }

    /**
     * Unlike BzzCouponUsedFragment.initLoad, this neither clears datas nor resets page. It sends
     * the current values, which are 10 and 1 on a fresh fragment.
     */
    private void initLoad() {
        couponPresenter.getCouponList("0", limit+"", page +"");
    }

    @Override
    public void showDialog(Object... tag) {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void getCouponSuccess(List<CouponBean> couponBeanList) {
        ArrayList<CouponBean> new_bzzCouponBeans = new ArrayList<>();
        for(int i = 0; i<couponBeanList.size();i++)
        {
            // Keeps only beans whose status is "0", so statuses ["0","2","0"] add two rows.
            // getStatus must not return null.
            if(couponBeanList.get(i).getStatus().equals("0"))
            {
                new_bzzCouponBeans.add(couponBeanList.get(i));
            }
        }
        if(new_bzzCouponBeans.size() == 0){
            // 3: nothing more to load
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        }else {
            datas.addAll(new_bzzCouponBeans);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        // The check uses every row loaded so far, so an empty later page keeps the rows already
        // shown.
        if(datas.size() == 0 ){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        couponPresenter.detachView();
        super.onDestroyView();
        // Resetting here makes a recreated view start again at page 1 with an empty list.
        datas.clear();
        limit = 10;
        page = 1;
    }

    @Override
    public void getCouponFailure(String msg) {
        // A toast is shown on failure, and a failed load-more steps the page back so it is
        // requested again. The list and empty holder keep their current visibility.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // When page is 1 the footer state is left as it was, so a failed first load only shows the
        // toast.
        if (page > 1) {
            page--;
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
    }
}
