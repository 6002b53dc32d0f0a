/*
 * Shows a paged list of orders, requested with first argument "3" and this instance's group flag,
 * which defaults to "0". onCreate injects the presenter, attaches this fragment as its view, asks
 * for page 1 through init, and then builds the list over beans. Replies arrive in
 * getOrderFromSuccess, which appends rows, or in getOrderFromFinale, which shows the message.
 * Scrolling to the end raises page and requests the next page, and a failed request lowers page
 * again. onDestroyView detaches the presenter and resets the paging state.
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
import com.jm.bzzmart.ui.orderfrom.adapter.OrderFromDeliveringAdapter;
import com.jm.bzzmart.ui.orderfrom.presenter.OrderFromPresenter;
import com.jm.bzzmart.ui.orderfrom.view.OrderFromView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderFromDeliveringFragment extends BaseFragment implements OrderFromView {

    /**
     * Group flag this instance sends, read from its arguments. It defaults to "0".
     */
    private String is_group="0";
    @Inject
    OrderFromPresenter orderFromPresenter;

    private  OrderFromDeliveringAdapter orderFromRecycleAdapter;
    private  RecycleViewLoadWrapper recycleViewLoadWrapper;

    /**
     * Assigned and cleared by the view binder in this package, so this field and
     * recyclerview_enpty must not be private.
     */
    RecyclerView recyclerView;

    LinearLayout recyclerview_enpty;

    /**
     * The adapter reads this same list, so it is cleared and appended to in place, never
     * reassigned.
     */
    ArrayList<OrderFromBean> beans = new ArrayList<>();
   /**
    * Both values are sent as strings: limit "10", and page starting at "1".
    */
   private  int limit=10;
   private  int page=1;

    public OrderFromDeliveringFragment() {
    }

    /**
     * is_groups goes into the Bundle, so it is kept per instance and across recreation.
     */
    public static OrderFromDeliveringFragment newInstance(String  is_groups) {
        Bundle args = new Bundle();
        args.putString("is_group", is_groups);
        OrderFromDeliveringFragment fragment = new OrderFromDeliveringFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.order_from_delivering_fragment;
    }

    @Override
    protected void onCreate() {
        ((BaseActivity) mActivity).getActivityComponent().inject(this);
        if (getArguments()!=null){
            // When the key is absent, is_group becomes "0", the same as its starting value.
            is_group=getArguments().getString("is_group","0");
        }
        orderFromPresenter.attachView(this);
        init();
        initRecyclerViewShow();

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the view goes away; the list and paging are reset, so a
        // later init starts from page 1.
        orderFromPresenter.detachView();
        super.onDestroyView();
        if (beans!=null){
            beans.clear();
        }
        limit=10;
        page=1;

    }

    private void initRecyclerViewShow() {
        // The adapter and the wrapper share the beans list, so notifyDataSetChanged on the wrapper
        // shows rows appended later.
        orderFromRecycleAdapter = new OrderFromDeliveringAdapter(getContext(), beans);
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(orderFromRecycleAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);//添加布局管理器
        recyclerView.setAdapter(recycleViewLoadWrapper);
        //上拉加载更多功能
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);                //设置正在加载
                // For example, after page 1 the first scroll to the end asks for page "2"; if that
                // fails, getOrderFromFinale sets page back to 1.
                page++;
                orderFromPresenter.getOrderFromApi("3",""+limit,""+page,is_group);

            }
        } );
    }

    /**
     * Resets paging to page 1 with 10 rows, drops earlier rows, and requests the first page.
     */
    public void init(){
        limit=10;
        page=1;
        if (beans!=null){
            beans.clear();
        }
        orderFromPresenter.getOrderFromApi("3",""+limit,""+page,is_group);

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


        // This check uses the total row count, so an empty page 1 shows the placeholder, while an
        // empty page 5 after 40 rows leaves the list shown.
        if (beans.size()==0){
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void getOrderFromFinale(String msg) {
        // The message is shown first, then the failed page is undone and the progress row is
        // hidden.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // For example, if page 4 fails, page becomes 3 and the next scroll asks for 4 again. page
        // is not lowered below 1.
        if (page>1){
            page--;
        }
        if (recycleViewLoadWrapper!=null){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);                //加载完毕，隐藏progressbar
        }
    }
}
