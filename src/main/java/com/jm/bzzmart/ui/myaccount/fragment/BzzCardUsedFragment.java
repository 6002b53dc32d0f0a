/*
 * Shows coupons of status "1" in a vertical list that grows one page at a time. onCreate injects
 * and attaches the presenter, requests page 1 and builds the wrapped adapter with an end-of-list
 * listener. Reaching the end raises page and requests the next page. A successful page is reduced
 * to rows of status "1", which are appended to datas, the list the adapter was given.
 * onDestroyView detaches the presenter and sets datas and paging back to their start.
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

public class BzzCardUsedFragment extends BaseFragment implements BzzCardView {
    @Bind(R.id.bzzcard_used_frag_recyclerview)
    RecyclerView                    recyclerView;

    @Bind(R.id.recyclerview_empty_holder_image)
    ImageView                       recyclerviewEmptyHolderImage;

    @Bind(R.id.order_from_delivering_frag_recyclerview_empty)
    LinearLayout                    recyclerview_enpty;

    @Inject
    BzzCardPresenter                bzzCardPresenter;

    private BzzCardRecycleViewAdapter bzzCardRecycleViewAdapter;
    private RecycleViewLoadWrapper  recycleViewLoadWrapper;

    /**
     * The matching cards from every page so far; the adapter was built over this very list, so new
     * rows go here first and the wrapper is then notified.
     */
    private ArrayList<BzzCardBean>        datas            = new ArrayList<>();

    /**
     * Page size and the last requested page, sent as strings; the first request carries "10" and
     * "1".
     */
    private int                     limit = 10, page = 1;

    public static BzzCardUsedFragment newInstance() {
        return new BzzCardUsedFragment();
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.bzzcard_used_fragment;
    }


    @Override
    protected void onCreate() {
        ((BzzCardActivity) mActivity).getActivityComponent().inject(this);
        bzzCardPresenter.attachView(this);
        // The first request is sent before initRecyclerShow creates recycleViewLoadWrapper, which
        // both callbacks use, so its answer has to come after onCreate completes.
        initLoad();
        initRecyclerShow();
    }

    private void initRecyclerShow() {
        // The adapter receives the same "1" that each request and the filter in getBzzCardSuccess
        // use.
        bzzCardRecycleViewAdapter = new BzzCardRecycleViewAdapter(getContext(), datas, "1", false);
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(bzzCardRecycleViewAdapter);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recycleViewLoadWrapper);

        recyclerView.addOnScrollListener(
                new EndlessRecyclerOnScrollListener() {
                    @Override
                    public void onLoadMore() {
                        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                        // page is incremented before the request is made, and getBzzCardFailure
                        // decrements it again if the request fails.
                        page++;
                        bzzCardPresenter.getBzzCardList("1", limit+"", page+"");
                    }
                });
    }

    private void initLoad() {
        bzzCardPresenter.getBzzCardList("1", limit+"", page+"");
    }

    @Override
    public void showDialog(Object... args) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getBzzCardSuccess(List<BzzCardBean> list) {
        // Of 10 returned rows, say 2 with status "1", those 2 are appended and loading completes;
        // if none match, LOADING_END is set.
        ArrayList<BzzCardBean> cards = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // equals runs on getStatus(), so each card must have a non-null status.
            if (list.get(i).getStatus().equals("1")) {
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
        // Only when no card has been kept from any page does the empty holder take the list's
        // place; an empty later page keeps earlier rows shown.
        if (datas.size() == 0) {
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerview_enpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On failure with no rows loaded the empty holder is shown and the list hidden; otherwise the
     * list stays and the footer leaves the loading state. datas is left unchanged; a failed
     * further page is asked again on the next scroll.
     */
    @Override
    public void getBzzCardFailure(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page--;
        }
        if (datas.size() == 0) {
            recyclerview_enpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Links the @Bind fields to the view that the base class inflates.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bzzCardPresenter.detachView();
        // After this reset the next load requests page 1 again into an empty list.
        datas.clear();
        limit = 10;page = 1;
    }
}
