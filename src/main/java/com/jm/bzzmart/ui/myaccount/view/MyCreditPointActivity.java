/*
 * Shows the user's credit point balance and a paged, scroll-to-load list of credit records.
 * onCreate injects and attaches the presenter, requests page 1 and fills the balance text, then
 * builds the list. The presenter answers through getEwalletSuccess or getEwalletFailure. The
 * scroll listener and those callbacks share page and datas: each load-more raises page before
 * requesting, and each non-empty result is appended to datas, the list the adapter was built with.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.EwalletBean;
import com.jm.bzzmart.ui.myaccount.adapter.CreditPointAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.EwalletPresenter;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCreditPointActivity extends BaseActivity implements EwalletView {


  LinearLayout actMyCreditMytitle;
  TextView actMyCreditPointMunber;
  RecyclerView actMyCreditPointRecyclerview;
  LinearLayout titleLayout;
  View vDefaultLine;
  TextView actMyCreditPointTopup;

  private CreditPointAdapter creditPointAdapter;
  private RecycleViewLoadWrapper recycleViewLoadWrapper;
  /**
   * Rows gathered across pages; the code here only appends to this list and never clears it.
   */
  private ArrayList<EwalletBean> datas = new ArrayList<>();
  /**
   * Request size and 1-based page number, sent to the presenter as decimal strings, e.g. "10" and
   * "2" on the first load-more.
   */
  private int limit = 10, page = 1;

  @Inject
  EwalletPresenter ewalletPresenter;

  @Override
  public void onCreate() {
    // Injection must come before attachView, because ewalletPresenter is null until then.
    getActivityComponent().inject(this);
    ewalletPresenter.attachView(this);
    setUpTitleBar("Credit Points");
    initLoad();
    initRecycleyShow();
  }

  @Override
  public int bindLayoutId() {
    return R.layout.activity_my_credit_point;
  }


  @Override
  protected void onDestroy() {
    ewalletPresenter.detachView();
    super.onDestroy();
  }

  /**
   * 初始化列表
   */
  private void initRecycleyShow() {
    creditPointAdapter = new CreditPointAdapter(this, datas);
    // The adapter is wrapped so the footer state (loading, complete, end) can be set on the
    // wrapper. The wrapper, not the inner adapter, is what the RecyclerView shows and what gets
    // notified.
    recycleViewLoadWrapper = new RecycleViewLoadWrapper(creditPointAdapter);
    //设置简单的列表样式
    LinearLayoutManager creditPointLayoutManager = new LinearLayoutManager(this);
    creditPointLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    actMyCreditPointRecyclerview.setLayoutManager(creditPointLayoutManager);
    actMyCreditPointRecyclerview.setAdapter(recycleViewLoadWrapper);
    //设置加载更多监听
    actMyCreditPointRecyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
      @Override
      public void onLoadMore() {
        // 1: loading
        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
        // Trace: after the first load page is 1, so the first scroll to the end asks for limit
        // "10", page "2".
        page++;
        ewalletPresenter.getCreditPoint("" + limit, "" + page);
      }
    });
  }

  private void initLoad() {
    ewalletPresenter.getCreditPoint("" + limit, "" + page);
    actMyCreditPointMunber.setText(UserManager.getCREDITPOINT());
  }


  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.act_my_credit_point_topup:
        start_activity(TopUpActivity.class);
        break;
      case R.id.act_my_credit_mytitle:
        break;
      case R.id.act_my_credit_point_munber:
        break;
      case R.id.act_my_credit_point_recyclerview:
        break;
    }
  }

  @Override
  public void getEwalletSuccess(List<EwalletBean> ewalletBeans) {
    // An empty result is taken as the end of the list, so the footer switches to its end state and
    // datas is left unchanged; a null list would throw here.
    if (ewalletBeans.size() == 0) {
      // 3: no more data
      recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
    } else {
      datas.addAll(ewalletBeans);
      recycleViewLoadWrapper.notifyDataSetChanged();
      recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
    }
  }

  @Override
  public void getEwalletFailure(String errorMsg) {
    // Shows the message. A failed load-more steps the page back so the next scroll retries it.
    Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    if (page > 1) {
      page--;
      recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
    }
  }

  @Override
  public void showDialog(Object... args) {

  }

  @Override
  public void dismissDialog() {

  }
}
