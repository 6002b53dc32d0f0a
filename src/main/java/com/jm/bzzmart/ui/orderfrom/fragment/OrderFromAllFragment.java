/*
 * Shows a paged list of orders, requested with first argument "0" and this instance's group flag.
 * onCreate injects the presenter, attaches this fragment as its view, asks for page 1 through
 * init, and then builds the list over beans. Replies arrive in getOrderFromSuccess, which appends
 * rows, or in getOrderFromFinale, which reports an error. Scrolling to the end raises page and
 * asks for the next page, and a failed request lowers page again. onDestroyView detaches the
 * presenter and resets the paging state.
 */
package com.jm.bzzmart.ui.orderfrom.fragment;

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
import com.jm.bzzmart.ui.orderfrom.adapter.OrderFromRecycleAdapter;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;
import com.jm.bzzmart.ui.orderfrom.view.OrderFromView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderFromAllFragment extends BaseFragment implements OrderFromView{

   public OrderFromRecycleAdapter orderFromRecycleAdapter;
   public RecycleViewLoadWrapper recycleViewLoadWrapper;
   @Inject
   OrderFromPresenter orderFromPresenter;

   /**
    * Set by the view binder in this package and cleared by its unbind, so this field and
    * recyclerview_enpty must not be private.
    */
   RecyclerView recyclerView;

   LinearLayout recyclerview_enpty;

    /**
     * The adapter reads this same list. init and onDestroyView clear it and getOrderFromSuccess
     * appends to it, so it is changed in place and never replaced.
     */
    ArrayList<OrderFromBean> beans = new ArrayList<>();
    /**
     * limit is the page size and page is the 1-based page last asked for; both are sent as
     * strings, e.g. "10" and "2".
     */
    private  int limit=10;
    private  int page=1;
    /**
     * Group flag this instance sends, read from its arguments.
     */
    private String is_group="";

    public OrderFromAllFragment() {
    }

    /**
     * is_groups goes into the Bundle, so it is kept per instance and across recreation.
     */
    public static OrderFromAllFragment newInstance(String  is_groups) {
        Bundle args = new Bundle();
        args.putString("is_group", is_groups);
        OrderFromAllFragment fragment = new OrderFromAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.order_from_all_fragment;
    }

    @Override
    protected void onCreate() {
        ((BaseActivity) mActivity).getActivityComponent().inject(this);
        // Without arguments, is_group keeps its empty default.
        if (getArguments()!=null){
            is_group=getArguments().getString("is_group","");
        }
        orderFromPresenter.attachView(this);
        init();
        initRecyclerShow();
    }

    private void initRecyclerShow() {
        orderFromRecycleAdapter = new OrderFromRecycleAdapter(getContext(), beans);
        // Stable ids are set before the wrapper and setAdapter register observers, because
        // RecyclerView.Adapter rejects this change once observers exist.
        orderFromRecycleAdapter.setHasStableIds(true);
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(orderFromRecycleAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);//添加布局管理器
        recycleViewLoadWrapper.setHasStableIds(true);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        //上拉加载更多功能
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);                //设置正在加载
                // After the first load page is 1, so the first scroll to the end asks for page
                // "2"; getOrderFromFinale undoes this step if the request fails.
                page++;
                orderFromPresenter.getOrderFromApi("0",""+limit,""+page,is_group);
            }
        } );
    }

    /**
     * Starts over: resets paging to page 1 with 10 rows, drops earlier rows, and requests the
     * first page.
     */
    public void init(){
        limit=10;
        page=1;
        if (beans!=null){
            beans.clear();
        }
        orderFromPresenter.getOrderFromApi("0",""+limit,""+page,is_group);

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view goes away; clearing beans and resetting page
        // means the next first request starts from page 1 with an empty list.
        orderFromPresenter.detachView();
        super.onDestroyView();
        if (beans!=null){
            beans.clear();
        }
        limit=10;
        page=1;

    }

    @Override
    public void showDialog(Object... params) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getOrderFromSuccess(List<OrderFromBean> orderFromBeans) {
        // An empty response marks the end of paging and adds nothing. Otherwise rows are appended
        // and the wrapper is redrawn. The visibility switch below looks at the total, so an empty
        // page 1 shows the placeholder, while an empty page 4 after 30 rows keeps the list shown.
        if (orderFromBeans.size()==0){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);                //设置为加载到最后
        }else {
            beans.addAll(orderFromBeans);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);                //加载完毕，隐藏progressbar
        }
        /***
         * 初始化当集合为空时 recyclerview消失，避免出现留白 自动安卓控件完成布局
         */
        if (beans.size()==0){
            // The toggle is skipped when the placeholder is not bound.
            if (recyclerview_enpty!=null){
                recyclerview_enpty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }else {
            if (recyclerview_enpty!=null){
                recyclerview_enpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getOrderFromFinale(String msg) {
        // Undoes the page++ of a failed load-more, so the next scroll asks for the same page
        // again. For example, if page 3 fails, page becomes 2 and the next scroll asks for 3
        // again. page is not lowered below 1.
        if (page>1){
            page--;
        }
        // The null check covers a call that arrives before the wrapper exists.
        if (recycleViewLoadWrapper!=null){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

}
