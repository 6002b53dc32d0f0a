/*
 * Shows a paged list of orders, requested with first argument "4" and this instance's group flag,
 * which is "0" when none is given. onCreate injects the presenter, attaches this fragment as its
 * view, asks for page 1 through init, and then builds the list over beans. Replies arrive in
 * getOrderFromSuccess, which appends rows, or in getOrderFromFinale, which shows the message.
 * Scrolling to the end raises page and requests the next page, and a failed request lowers page
 * again. The adapter also receives this fragment.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.OrderFromBean;
import com.jm.bzzmart.ui.orderfrom.adapter.CompleteOrdersAdapter;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;
import com.jm.bzzmart.ui.orderfrom.view.OrderFromView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderFromCompleteOrdersFragment extends BaseFragment implements OrderFromView {

    private  CompleteOrdersAdapter completeOrdersAdapter;
    private  RecycleViewLoadWrapper recycleViewLoadWrapper;
    @Inject
    OrderFromPresenter orderFromPresenter;

    /**
     * Filled in and cleared by the view binder in this package, so this field and
     * recyclerview_enpty must not be private.
     */
    RecyclerView recyclerView;

    LinearLayout recyclerview_enpty;

    /**
     * The adapter reads this same list, so rows are added and removed in place rather than by
     * replacing it.
     */
    private  ArrayList<OrderFromBean> beans = new ArrayList<>();
    /**
     * Sent as strings, e.g. limit "10" and page "3".
     */
    private  int limit=10;
    private  int page=1;
    /**
     * Group flag this instance sends, read from its arguments. It is "0" when none was given.
     */
    private String is_group = "0";


    public OrderFromCompleteOrdersFragment() {
    }

    /**
     * is_groups goes into the Bundle, so it is kept per instance and across recreation.
     */
    public static OrderFromCompleteOrdersFragment newInstance(String is_groups) {
        Bundle args = new Bundle();
        args.putString("is_group", is_groups);
        OrderFromCompleteOrdersFragment fragment = new OrderFromCompleteOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.order_from_coupleteorders_fragment;
    }

    @Override
    protected void onCreate() {
        ((BaseActivity) mActivity).getActivityComponent().inject(this);
        if (getArguments()!=null){
            // The default "0" is used both when the key is missing and as the field's starting
            // value.
            is_group=getArguments().getString("is_group","0");
        }
        orderFromPresenter.attachView(this);
        init();
        initRecyclerViewShow();
    }

    /**
     * Resets paging to page 1 with 10 rows, drops earlier rows, and requests the first page again.
     */
    public void init(){
        limit=10;
        page=1;
        if (beans!=null){
            beans.clear();
        }
        orderFromPresenter.getOrderFromApi("4",""+limit,""+page,is_group);

    }

    private void initRecyclerViewShow() {
        // The adapter gets the fragment as well as the context and the shared beans list.
        completeOrdersAdapter = new CompleteOrdersAdapter(mContext,this ,beans);
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(completeOrdersAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);//添加布局管理器
        recyclerView.setAdapter(recycleViewLoadWrapper);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);                //设置正在加载
                // page moves from n to n+1 before the request, e.g. from 1 to 2 on the first
                // scroll to the end; getOrderFromFinale steps it back on failure.
                page++;
                orderFromPresenter.getOrderFromApi("4",""+limit,""+page,is_group);
            }
        } );

    }

    @Override
    public void showDialog(Object... params) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getOrderFromSuccess(List<OrderFromBean> orderFromBeans) {

        // A reply with no rows ends paging and adds nothing. Otherwise rows are appended, the
        // wrapper is redrawn, and the progress row is hidden.
        if (orderFromBeans.size()==0){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);                //设置为加载到最后
        }else {
            beans.addAll(orderFromBeans);
            if (recycleViewLoadWrapper!=null){
                recycleViewLoadWrapper.notifyDataSetChanged();
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);                //加载完毕，隐藏progressbar
            }
        }


        // This decision uses the total row count, so only an empty first page shows the
        // placeholder; an empty later page keeps the loaded rows visible.
        if (beans.size()==0){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        orderFromPresenter.detachView();
        super.onDestroyView();
        // page and limit are left as they are here; init sets them back before the next first
        // request.
        if (beans!=null)
        beans.clear();
    }

    @Override
    public void getOrderFromFinale(String msg) {
        // Undoes the page++ of a failed load-more, so the next scroll retries the same page. For
        // example, if page 2 fails, page goes back to 1 and the next scroll asks for 2 again.
        if (page>1){
            page--;
        }
        // The null check covers a reply that arrives before the wrapper exists.
        if (recycleViewLoadWrapper!=null){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
