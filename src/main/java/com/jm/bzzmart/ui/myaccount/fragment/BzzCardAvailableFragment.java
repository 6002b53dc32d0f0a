/*
 * Lists coupons of status "0" page by page in a vertical RecyclerView whose adapter is wrapped by
 * a load-state wrapper. onCreate injects the presenter, attaches this fragment as its view and
 * requests page 1, then builds the list. The presenter answers through getBzzCardSuccess or
 * getBzzCardFailure. Scrolling to the end raises page and asks for the next limit rows. Rows that
 * pass the status filter are appended to datas, the list given to the adapter. onDestroyView
 * detaches the presenter and resets datas and paging.
 */
package com.jm.bzzmart.ui.myaccount.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseFragment;
import com.jm.bzzmart.data.entity.BzzCardBean;
import com.jm.bzzmart.ui.myaccount.adapter.BzzCardRecycleViewAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.BzzCardPresenter;
import com.jm.bzzmart.ui.myaccount.view.BzzCardActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCardView;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BzzCardAvailableFragment extends BaseFragment implements BzzCardView {
    @Bind(R.id.bzzcard_available_frag_recyclerview)
    RecyclerView                    recyclerView;

    @Bind(R.id.recyclerview_empty_holder_image)
    ImageView                       recyclerviewEmptyHolderImage;

    @Bind(R.id.order_from_delivering_frag_recyclerview_empty)
    LinearLayout                    recyclerview_enpty;

    @Inject
    BzzCardPresenter                bzzCardPresenter;

    private BzzCardRecycleViewAdapter bzzCardRecycleViewAdapter;
    /**
     * This wrapper, not the card adapter, is the adapter set on the list; the load states and
     * change notices go through it.
     */
    private RecycleViewLoadWrapper  recycleViewLoadWrapper;

    /**
     * Holds every matching card gathered across pages; the same list object is passed to the
     * adapter, so rows are added here and then announced with notifyDataSetChanged.
     */
    private ArrayList<BzzCardBean>        datas            = new ArrayList<>();

    /**
     * limit is the page size and page the last page asked for; both go to the presenter as decimal
     * strings, e.g. "10" and "1".
     */
    private int                     limit = 10, page = 1;

    public static BzzCardAvailableFragment newInstance() {
        return new BzzCardAvailableFragment();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.bzzcard_available_fragment;
    }


    @Override
    protected void onCreate() {
        ((BzzCardActivity) mActivity).getActivityComponent().inject(this);
        // Attaching before the first request gives the presenter a view to report to.
        bzzCardPresenter.attachView(this);
        // The request is sent before initRecyclerShow creates recycleViewLoadWrapper, which both
        // callbacks use, so the answer must arrive after onCreate returns.
        initLoad();
        initRecyclerShow();
    }

    private void initRecyclerShow() {
        // The same "0" goes to the adapter, to each request and to the status filter in
        // getBzzCardSuccess.
        bzzCardRecycleViewAdapter = new BzzCardRecycleViewAdapter(getContext(), datas, "0", true, new BzzCardRecycleViewAdapter.EventListener() {
            @Override
            public void ClickItem() {
                Toast.makeText(getActivity(), "called click", Toast.LENGTH_SHORT).show();
            }
        });
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(bzzCardRecycleViewAdapter);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        recyclerView.addOnScrollListener(
                new EndlessRecyclerOnScrollListener() {
                    @Override
                    public void onLoadMore() {
                        // page is raised before the request is sent; getBzzCardFailure lowers it
                        // again, so a failed page 3 leaves page at 2 and the next scroll asks for
                        // 3 once more.
                        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                        page++;
                        bzzCardPresenter.getBzzCardList("0", limit+"", page+"");
                    }
                });
    }

    private void initLoad() {
        bzzCardPresenter.getBzzCardList("0", limit+"", page+"");
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getBzzCardSuccess(List<BzzCardBean> list) {
        // From a page of 10 rows with 4 of status "0", the 4 are appended and loading completes; a
        // page with none of status "0" sets LOADING_END even if it held other rows.
        ArrayList<BzzCardBean> cards = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // equals is called on getStatus(), so every returned card needs a non-null status.
            if (list.get(i).getStatus().equals("0")) {
                cards.add(list.get(i));
            }
        }
        if (cards.size() == 0) {
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        } else {
            datas.addAll(cards);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        // The empty holder replaces the list only when no card has been gathered on any page, so
        // an empty later page leaves earlier rows on screen.
        if (datas.size() == 0) {
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getBzzCardFailure(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // Undoes the raise made in onLoadMore; page never drops below 1, so a failed first load
        // keeps page at 1.
        if (page > 1) {
            page--;
        }
        recyclerview_enpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        BzzCardBean bzzCardBean = new BzzCardBean();
        bzzCardBean.setCoupon_id("test");
        bzzCardBean.setEndtime("test");
        bzzCardBean.setMsg("test");
        bzzCardBean.setName("test");
        bzzCardBean.setPrice("test");
        bzzCardBean.setStarttime("test");
        bzzCardBean.setStatus("0");
        List<BzzCardBean> bzzCardBeens = new ArrayList<>();
        bzzCardBeens.add(bzzCardBean);

        ArrayList<BzzCardBean> list = new ArrayList<>();
        for (int i = 0; i < bzzCardBeens.size(); i++) {
            if (bzzCardBeens.get(i).getStatus().equals("0")) {
                list.add(bzzCardBeens.get(i));
            }
        }
        if(list.size() == 0){
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        }else{
            datas.addAll(list);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
        if(datas.size() == 0) {
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the three @Bind fields from the view the base class returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bzzCardPresenter.detachView();
        // Clearing datas and returning page to 1 makes the next load start over rather than append
        // to rows from the destroyed view.
        datas.clear();
        limit = 10;page = 1;
    }
}
