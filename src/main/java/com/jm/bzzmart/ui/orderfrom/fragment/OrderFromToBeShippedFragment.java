/*
 * Shows a paged list of orders requested with status code "2" and swaps to an empty view when no
 * rows have loaded. onCreate injects the presenter, attaches this fragment as its view, reads
 * is_group, requests page 1 and then builds the list and its scroll listener. Reaching the end of
 * the list advances page and requests the next page. Results come back through
 * getOrderFromSuccess, which appends to beans, and failures come back through getOrderFromFinale,
 * which steps page back. onDestroyView detaches the presenter and resets the rows and paging.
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
import com.jm.bzzmart.ui.orderfrom.adapter.OrderFromTobeshippedAdapter;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;
import com.jm.bzzmart.ui.orderfrom.view.OrderFromView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 待发货Tab
 */
public class OrderFromToBeShippedFragment extends BaseFragment implements OrderFromView{

    @Inject
    OrderFromPresenter orderFromPresenter;

    RecyclerView recyclerView;
    LinearLayout recyclerview_enpty;
    private OrderFromTobeshippedAdapter orderFromRecycleAdapter;//适配器
    /**
     * Passed to the adapter in initRecyclerViewShow; this class only clears and appends to it,
     * never reassigns it.
     */
    ArrayList<OrderFromBean> beans = new ArrayList<>();
    private RecycleViewLoadWrapper recycleViewLoadWrapper;
    /**
     * limit and page are sent as strings with each request; onLoadMore increments page first, a
     * failure steps it back, and init and onDestroyView reset them to 10 and 1.
     */
    private int limit = 10;
    private int page = 1;
    /**
     * Passed unchanged as the last request argument; stays "0" unless the arguments supply a
     * value.
     */
    private String is_group = "0";

    /**
     * The value is read back in onCreate under the same "is_group" key.
     */
    public static OrderFromToBeShippedFragment newInstance(String is_group) {
        Bundle args = new Bundle();
        OrderFromToBeShippedFragment fragment = new OrderFromToBeShippedFragment();
        fragment.setArguments(args);
        args.putString("is_group", is_group);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.order_from_tobeshipped_fragment;
    }

    @Override
    protected void onCreate() {
        ((BaseActivity) mActivity).getActivityComponent().inject(this);
        // Runs after inject, because orderFromPresenter is null until then, and before init so the
        // fragment is attached when the first request is made.
        orderFromPresenter.attachView(this);
        if (getArguments() != null) {
            // Falls back to "0" when the key is absent.
            is_group = getArguments().getString("is_group", "0");
        }

        init();
        initRecyclerViewShow();
    }

    @Override
    public void onDestroyView() {
        orderFromPresenter.detachView();
        super.onDestroyView();
        if (beans != null) {
            beans.clear();
        }
        limit = 10;
        page = 1;
    }

    //初始化Recycler
    private void initRecyclerViewShow() {

        // recycleViewLoadWrapper, which both response handlers use, is only assigned here, after
        // init has already sent the first request.
        orderFromRecycleAdapter = new OrderFromTobeshippedAdapter(getContext(), beans);

        recycleViewLoadWrapper = new RecycleViewLoadWrapper(orderFromRecycleAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recycleViewLoadWrapper);


        // Each load-more shows the loading footer, advances page and requests it with the same
        // limit; for example, after the first load the request carries limit "10" and page "2".
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // 1: loading
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                page++;
                orderFromPresenter.getOrderFromApi("2",limit+"",page+"",is_group);
            }
        });
    }

    /**
     * Clears the rows and resets to page 1 before requesting, so calling init again reloads the
     * list instead of appending to it.
     */
    public void init() {
        limit = 10;
        page = 1;
        if (beans != null) {
            beans.clear();
        }
        orderFromPresenter.getOrderFromApi("2",limit+"",page+"",is_group);
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getOrderFromSuccess(List<OrderFromBean> orderFromBeen) {
        // An empty page marks the end: the footer switches to LOADING_END and beans are left
        // untouched.
        if (orderFromBeen.size() == 0) {//没有更多数据了

            // 3: loading end
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        } else {//还有更多数据

            beans.addAll(orderFromBeen);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        // Visibility follows the whole list, not the last page: an empty page 3 after 20 rows
        // keeps the list visible, while an empty first page shows the empty view.
        if (beans.size() == 0) {
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getOrderFromFinale(String error) {
        // This reports the error, steps page back so the failed page is fetched again, and beans keep their values.
        Toast.makeText(getActivity(),error,Toast.LENGTH_SHORT).show();
        // The guard keeps page from dropping below 1 when the first request fails; a failed page 3
        // leaves page at 2, so the next scroll asks for page 3 again.
        if (page > 1) {
            page--;
        }
        // Replaces the LOADING state that onLoadMore set.
        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
    }
}
