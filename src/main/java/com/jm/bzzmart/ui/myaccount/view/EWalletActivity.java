/*
 * Shows the e-wallet balance and a paged list of wallet entries fetched through an injected
 * presenter. onCreate injects and attaches the presenter. initLoad then requests page 1 and fills
 * the balance text, and initShowList sets up the list with a scroll listener that requests the
 * next page. Results come back through getEwalletSuccess and getEwalletFailure, which append rows
 * or roll the page counter back and set the footer's load state on the wrapper. The presenter is
 * detached in onDestroy, before the superclass teardown.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.EwalletBean;
import com.jm.bzzmart.ui.myaccount.adapter.EwalletRecycleAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.EwalletPresenter;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EWalletActivity extends BaseActivity implements EwalletView {


    Toolbar toolBar;
    View vDefaultLine;
    LinearLayout titleLayout;
    LinearLayout actEWalletMytitle;
    TextView actEWalletMunber;

    /**
     * Set by injection in onCreate and null until then.
     */
    @Inject
    EwalletPresenter ewalletPresenter;
    RecyclerView actMyCreditPointRecyclerview;
    /**
     * Page size and current page, both sent to the presenter as decimal strings; for example,
     * limit 10 and page 2 become "10" and "2".
     */
    private int limit = 10;
    private int page = 1;
    /**
     * Holds every entry loaded so far. It is the list handed to the adapter, and each non-empty
     * page is appended to it.
     */
    private ArrayList<EwalletBean> datas = new ArrayList<>();
    private EwalletRecycleAdapter ewalletRecycleAdapter;
    /**
     * Wraps the row adapter to add a load-state footer. Data-change notices go to the wrapper,
     * because the wrapper is what the RecyclerView was given.
     */
    private RecycleViewLoadWrapper recycleViewLoadWrapper;

    @Override
    public void onCreate() {
        setUpTitleBar("BzzPay");
        // inject must come before attachView, since the presenter field is empty until injection.
        getActivityComponent().inject(this);
        ewalletPresenter.attachView(this);
        initLoad();
        initShowList();
    }

    @Override
    protected void onDestroy() {
        ewalletPresenter.detachView();
        super.onDestroy();
    }

    private void initShowList() {
        ewalletRecycleAdapter = new EwalletRecycleAdapter(this, datas);
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(ewalletRecycleAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        actMyCreditPointRecyclerview.setLayoutManager(manager);
        actMyCreditPointRecyclerview.setAdapter(recycleViewLoadWrapper);
        //开始加载更多
        actMyCreditPointRecyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //开始加载更多
                // load state 1: loading
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                // The page number advances before the request is sent. getEwalletFailure moves it
                // back.
                page = page + 1;
                ewalletPresenter.getEwalletList(limit + "", page + "");
            }
        });
    }


    private void initLoad() {
        ewalletPresenter.getEwalletList(limit + "", page + "");
        // The balance comes from UserManager with a "K" prefix. It is set once here, and list
        // loads do not update it.
        actEWalletMunber.setText("K" + UserManager.getEWALLET());

    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_e_wallet;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void getEwalletSuccess(List<EwalletBean> data) {
        // An empty page ends paging: the footer switches to its end state and nothing is added.
        // For example, with limit 10 a page of 10 rows is appended and the footer returns to
        // complete, ready for the next scroll.
        if (data.size() == 0) {
            // load state 3: no more data
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
            return;
        } else {
            datas.addAll(data);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
            return;
        }

    }

    @Override
    public void getEwalletFailure(String msg) {
        // Shows the message as a short toast. A failed further page is requested again on the next
        // scroll; the list stays as it was.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        // A failure on the first page is left alone: page stays 1 and the footer state does not
        // change.
        if (page > 1) {
            page = page - 1;
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }
    }
}
