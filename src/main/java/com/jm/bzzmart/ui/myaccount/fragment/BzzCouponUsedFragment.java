/*
 * Shows a paged list of coupons, requested with type "1" and kept only when their status is "1",
 * loaded through an injected BzzCouponPresenter. onCreate injects the presenter, attaches this
 * fragment as its view, requests page 1 and then builds the RecyclerView, whose endless-scroll
 * listener requests each further page. The presenter answers through getBzzCouponSuccess or
 * getBzzCouponFailure. Both set the load-more footer state, switch between the list and the empty
 * holder, and keep page in step with what was loaded. datas, page and limit are shared by all of
 * these methods and are reset in onDestroyView.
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
import com.jm.bzzmart.ui.myaccount.dialog.UsedCouponDialog;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCouponPresenter;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BzzCouponUsedFragment extends BaseFragment implements BzzCouponView {

    /**
     * Filled by the ViewBinder from the layout, and null before bind and after unbind.
     */
    RecyclerView recyclerView;
    ImageView recyclerviewEmptyHolderImage;
    LinearLayout recyclerview_enpty;

    public static BzzCouponUsedFragment newInstance() {
        return new BzzCouponUsedFragment();
    }

    @Inject
    BzzCouponPresenter bzzCouponPresenter;

    /**
     * Handed to the adapter by reference, so appending here and then notifying the wrapper is how
     * new rows reach the screen.
     */
    private ArrayList<BzzCouponBean> datas = new ArrayList<>();
    /**
     * limit is the page size and page is the 1-based page index. Both are sent as strings, so
     * limit 10 and page 2 go out as "10" and "2".
     */
    private int limit = 10;
    private int page = 1;

    private BzzCouponRecycleViewAdapter bzzCouponRecycleViewAdapter;
    private RecycleViewLoadWrapper recycleViewLoadWrapper;

    /**
     * Replaced on each item tap, so only the most recent dialog is held.
     */
    UsedCouponDialog usedCouponDialog;

    @Override
    protected int bindLayoutId() {
        return R.layout.bzzcoupon_used_fragment;
    }

    @Override
    protected void onCreate() {
        ((BzzCouponActivity) mActivity).getActivityComponent().inject(this);
        // Must follow the inject call, because bzzCouponPresenter is null until inject returns.
        bzzCouponPresenter.attachView(this);
        initLoad();
        initRecyclerShow();
    }

    /**
     * Public, so loading can be restarted from page 1. Clearing datas first stops the next success
     * from appending to rows already shown.
     */
    public void initLoad(){
        datas.clear();
        page = 1;
        limit = 10;
        bzzCouponPresenter.getBzzCouponList("1", limit+"", page+"");
    }

    private void initRecyclerShow() {
        bzzCouponRecycleViewAdapter = new BzzCouponRecycleViewAdapter(getContext(), datas, "1", true, new BzzCouponRecycleViewAdapter.EventListener() {
            @Override
            public void ClickItem(BzzCouponBean bzzCouponBean) {
                // Each tap opens a dialog for the tapped bean.
                usedCouponDialog = new UsedCouponDialog(getContext(), bzzCouponBean);
                usedCouponDialog.show();
            }
        });
        // The RecyclerView is given the wrapper, so the footer state and every change notification
        // go through the wrapper.
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(bzzCouponRecycleViewAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: loading more
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                // The page is advanced before the request. getBzzCouponSuccess steps it back when
                // the server returns an empty list, and getBzzCouponFailure steps it back on failure.
                page++;
                bzzCouponPresenter.getBzzCouponList("1", limit+"", page+"");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is torn down. The paging state is then reset,
        // so a recreated view starts again from page 1 with an empty list.
        bzzCouponPresenter.detachView();
        super.onDestroyView();
        datas.clear();
        limit = 10;
        page = 1;
    }

    @Override
    public void showDialog(Object... tag) {}

    @Override
    public void dismissDialog() {}

    @Override
    public void getBzzCouponSuccess(List<BzzCouponBean> bzzCouponBeanList) {
        // Keeps only beans whose status equals "1", so statuses ["1","0","1"] add two rows.
        // getStatus must not return null, or equals throws.
        ArrayList<BzzCouponBean> new_bzzCouponBeans = new ArrayList<>();
        for(int i = 0; i<bzzCouponBeanList.size();i++)
        {
            if(bzzCouponBeanList.get(i).getStatus().equals("1"))
            {
                new_bzzCouponBeans.add(bzzCouponBeanList.get(i));
            }
        }
        // The end footer is chosen from the filtered batch: a page whose rows all have other
        // statuses counts as nothing to load.
        if(new_bzzCouponBeans.size() == 0){
            // 3: nothing more to load
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        }else{
            datas.addAll(new_bzzCouponBeans);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }

        // Visibility depends on every row loaded so far, not on this batch, so an empty later page
        // leaves the earlier rows on screen.
        if(datas.size() == 0 ){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // This test uses the unfiltered size, so a page whose rows were all filtered out still
        // counts as used. For example, an empty reply to page 3 sets page back to 2, and the next
        // load-more asks for page 3 again.
        if(bzzCouponBeanList.size() == 0){
            page --;
        }
    }

    @Override
    public void getBzzCouponFailure(String msg) {
        // The list is hidden only while no rows are loaded; a failed load-more keeps the earlier
        // rows and ends the loading footer.
        if(datas.size() == 0){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
        // page never drops below 1. A failed first load leaves it at 1, and a failed load of page
        // 3 sets it back to 2.
        if(page > 1){
            page --;
        }
    }

    @Override
    public void postWriteOffSuccess(String msg) {

    }

    @Override
    public void postWriteOffFalier() {

    }
}
