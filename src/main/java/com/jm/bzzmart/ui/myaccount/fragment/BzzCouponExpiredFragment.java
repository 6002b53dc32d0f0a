/*
 * Lists the coupons whose status is "2" in a paged, endlessly scrolling list with no redeem
 * action. onCreate injects the presenter, attaches this view, requests the current page and builds
 * the list. Results arrive through getBzzCouponSuccess or getBzzCouponFailure, which append to
 * datas and set the wrapper's load state. The page counter is shared by the scroll listener and
 * both callbacks. This screen never calls postWriteOff.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.BzzCouponBean;
import com.jm.bzzmart.ui.myaccount.adapter.BzzCouponRecycleViewAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BzzCouponExpiredFragment extends BaseFragment implements BzzCouponView {

    RecyclerView recyclerView;
    ImageView recyclerviewEmptyHolderImage;
    LinearLayout recyclerview_enpty;

    @Inject BzzCouponPresenter bzzCouponPresenter;

    private BzzCouponRecycleViewAdapter bzzCouponRecycleViewAdapter;
    private RecycleViewLoadWrapper recycleViewLoadWrapper;
    /**
     * Holds the matching coupons from every page loaded so far. It is emptied only by
     * onDestroyView.
     */
    private ArrayList<BzzCouponBean> datas = new ArrayList<>();
    private int limit = 10;
    /**
     * A 1-based index of the page last requested. It is advanced by onLoadMore and stepped back by
     * the callbacks.
     */
    private int page = 1;




    public static BzzCouponExpiredFragment newInstance() {
        return new BzzCouponExpiredFragment();
    }

    public BzzCouponExpiredFragment() { }

    @Override
    protected int bindLayoutId() {
        return R.layout.bzzcoupon_expired_fragment;
    }

    @Override
    protected void onCreate() {
        ((BzzCouponActivity) mActivity).getActivityComponent().inject(this);
        // Attach first, so the response to initLoad has a view to reach.
        bzzCouponPresenter.attachView(this);
        initLoad();
        initRecyclerShow();
    }


    /**
     * Unlike the available list, this neither clears datas nor resets page. A fresh start relies
     * on the field initialisers and on onDestroyView.
     */
    private void initLoad() {
        bzzCouponPresenter.getBzzCouponList("2", limit + "", page +"");
    }

    private void initRecyclerShow() {
        // No flag and no item listener are passed, so this fragment sets no tap handling on the
        // rows.
        this.bzzCouponRecycleViewAdapter = new BzzCouponRecycleViewAdapter(getContext(), datas, "2");
        this.recycleViewLoadWrapper = new RecycleViewLoadWrapper(bzzCouponRecycleViewAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()); //布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        // Each load-more request asks for the next page with the same limit and status "2".
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() { //上拉加载更多
            @Override
            public void onLoadMore() {
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                // The page advances before the response arrives. An empty response steps it back,
                // and so does a failed one.
                page++;
                bzzCouponPresenter.getBzzCouponList("2", limit + "", page +"");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches and resets the paging fields, so a recreated view starts at page 1 with an
        // empty list.
        bzzCouponPresenter.detachView();
        super.onDestroyView();
        datas.clear();
        limit = 10;
        page = 1;
    }

    @Override
    public void getBzzCouponSuccess(List<BzzCouponBean> bzzCouponBeans) {
        ArrayList array=new ArrayList();

        for (int i =0;i<bzzCouponBeans.size();i++){
            if(bzzCouponBeans.get(i).getStatus().equals("2")){
                array.add(bzzCouponBeans.get(i));
            }
        }
        if(array.size()==0){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        }else {
            datas.addAll(array);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        if(datas.size()==0){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // an empty page means nothing more to load, so the next scroll asks for the same page again
        if(bzzCouponBeans.size()==0){
            page--;
        }
    }

    @Override
    public void getBzzCouponFailure(String info) {
        // Undoes onLoadMore's advance, but never below 1, so a failed page 2 is asked for again on
        // the next scroll.
        if(page>1){
            page--;
        }
        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        if(datas.size()==0){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void postWriteOffSuccess(String bzzCouponBean) {

    }

    @Override
    public void postWriteOffFalier() {

    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }
}
