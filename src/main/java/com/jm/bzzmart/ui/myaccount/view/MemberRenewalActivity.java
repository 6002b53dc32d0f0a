/*
 * Lets a member pick a one, two or three year renewal plan, pay for it, and browse a paged list of
 * renewals. Picking a plan only updates the checkboxes, the marker images and setMealStyle. The
 * confirm click asks the presenter for an order, whose pay URL goes to PaymentHelper, and
 * PaymentHelper reports back through the PayResultListener methods. The list and page fields are
 * shared by the first load, scroll-triggered loads and the reloads in
 * informMemberRenewalListSuccess and getEventbus. onCreate registers with EventBus, the presenter
 * and PaymentHelper, and onDestroy releases all three.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.MemberRenewalBean;
import com.jm.bzzmart.data.entity.MemberRenewalPayBean;
import com.jm.bzzmart.ui.myaccount.adapter.MemberRenewalAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.MemberRenewalPresenter;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.utils.PaymentHelper;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberRenewalActivity extends BaseActivity
    implements MemberRenewalView,PaymentHelper.PayResultListener{
  @Inject
  MemberRenewalPresenter memberRenewalPresenter;
  CheckBox oneCheckBox;
  CheckBox twoCheckBox;
  CheckBox threeCheckBox;
  ImageView oneImage;
  ImageView twoImage;
  ImageView threeImage;
  TextView confirmPayment;
  RecyclerView recyclerView;
  private int setMealStyle = 0;//0 one year, 1 two years, 2 three years
  private MemberRenewalAdapter memberRenewalAdapter;
  /**
   * limit and page are sent as strings; page starts at 1 and only grows in onLoadMore.
   */
  private int limit = 10;
  private int page = 1;
  private ArrayList<MemberRenewalBean> list = new ArrayList<>();
  private RecycleViewLoadWrapper recycleViewLoadWrapper;
  private String price;//Pay the fee

  @Override
  public int bindLayoutId() {
    return R.layout.member_renewal_activity;
  }

  @Override
  public void onCreate() {
    EventBus.getDefault().register(this);
    super.setUpTitleBar("Member renewal");
    // Injection must run before attachView and initLoad, because both use memberRenewalPresenter.
    getActivityComponent().inject(this);
    memberRenewalPresenter.attachView(this);
    //支付共通方法
    PaymentHelper.onStart(this);
    // This activity is registered as the listener for onPaySuccess, onPayFailure and onPayCancel.
    PaymentHelper.setPayResultListener(this);
    initLoad();
  }

  private void initLoad() {
    //Get membership renewal list
    memberRenewalPresenter.getMemberRenewalList(limit + "", page + "");
    //会员续订列表对接
    memberRenewalAdapter = new MemberRenewalAdapter(getApplicationContext(), list);
    // The recycler view gets the wrapper, not the adapter, so this activity notifies the wrapper
    // and sets load states on it.
    recycleViewLoadWrapper = new RecycleViewLoadWrapper(memberRenewalAdapter);
    LinearLayoutManager layout = new LinearLayoutManager(getApplicationContext());
    layout.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layout);
    recyclerView.setAdapter(recycleViewLoadWrapper);

    recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
      @Override
      public void onLoadMore() {
        // Marks the list as loading, then requests the next page. With limit 10, the first scroll
        // to the end requests limit "10" and page "2".
        recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
        page++;
        memberRenewalPresenter.getMemberRenewalList(limit + "", page + "");
      }
    });
  }

  public void getViewOnClick(View v) {
    switch (v.getId()) {
      case R.id.member_renewal_year_one_checkbox:
        // A CheckBox flips its own state when clicked, so a click on the plan already chosen would
        // uncheck it; the else branch checks it again, keeping one plan selected. Choosing a
        // different plan unchecks the other two and shows only its own image.
        if (setMealStyle != 0) {
          oneCheckBox.setChecked(true);
          twoCheckBox.setChecked(false);
          threeCheckBox.setChecked(false);
          oneImage.setVisibility(View.VISIBLE);
          twoImage.setVisibility(View.INVISIBLE);
          threeImage.setVisibility(View.INVISIBLE);
          setMealStyle = 0;
        } else {
          oneCheckBox.setChecked(true);
        }
        break;
      case R.id.member_renewal_year_two_checkbox:
        if (setMealStyle != 1) {
          oneCheckBox.setChecked(false);
          twoCheckBox.setChecked(true);
          threeCheckBox.setChecked(false);
          oneImage.setVisibility(View.INVISIBLE);
          twoImage.setVisibility(View.VISIBLE);
          threeImage.setVisibility(View.INVISIBLE);
          setMealStyle = 1;
        } else {
          twoCheckBox.setChecked(true);
        }
        break;
      case R.id.member_renewal_year_three_checkbox:
        if (setMealStyle != 2) {
          oneCheckBox.setChecked(false);
          twoCheckBox.setChecked(false);
          threeCheckBox.setChecked(true);
          oneImage.setVisibility(View.INVISIBLE);
          twoImage.setVisibility(View.INVISIBLE);
          threeImage.setVisibility(View.VISIBLE);
          setMealStyle = 2;
        } else {
          threeCheckBox.setChecked(true);
        }
        break;
      case R.id.member_renewal_act_confirm_payment:
        // Sends the plan as a one-based number: setMealStyle 0, 1 or 2 becomes "1", "2" or "3".
        memberRenewalPresenter.getMemberRenewal((new Integer(setMealStyle) + 1) + "");
    }
  }

  @Override
  public void showDialog(Object... object) {
    dialog_loading("loading...");
  }

  @Override
  public void dismissDialog() {
    hideDialog();
  }

  //支付回调
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    PaymentHelper.onActivityResult(requestCode, resultCode, data);
  }


  @Override
  public void getMemberRenewalListSuccess(List<MemberRenewalBean> list) {
    // An empty page means the end was reached, and nothing is appended. Otherwise the rows are
    // added after those already held, the wrapper is redrawn and it is told that loading is
    // complete.
    if (list.size() == 0) {
      recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
    } else {
      this.list.addAll(list);

      recycleViewLoadWrapper.notifyDataSetChanged();
      recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
    }
  }

  @Override
  public void getMemberRenewalListFailure(String s) {
    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void getPayPlaceAnOrderSuccess(MemberRenewalPayBean memberRenewalPayBean) {
    // Hands the order's pay URL to PaymentHelper; the outcome later reaches the PayResultListener
    // methods.
    PaymentHelper.pay(this, memberRenewalPayBean.getPayurl());
  }

  @Override
  public void getPayPlaceAnOrderFailure(String s) {

  }

  @Override
  public void informMemberRenewalListSuccess() {
    // Requests the first page with a size of 10 after the server has been informed; the rows
    // shown so far are dropped first, as the reload brings them again.
    list.clear();
    recycleViewLoadWrapper.notifyDataSetChanged();
    memberRenewalPresenter.getMemberRenewalList("10", "1");
  }

  @Override
  public void informMemberRenewalListFailure(String s) {
    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void saveUserSuccess() {
    // Posts an Integer event. This activity's own getEventbus also receives it but ignores it,
    // because it acts only on a different value.
    EventBus.getDefault().post(983042);
  }

  @Override
  public void saveUserFailure(String s) {
    Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onDestroy() {
    // Undoes the EventBus, PaymentHelper and presenter registrations made in onCreate, before the
    // activity itself is torn down.
    EventBus.getDefault().unregister(this);
    PaymentHelper.onStop(this);
    memberRenewalPresenter.detachView();
    super.onDestroy();
  }

  @Override
  public void onPaySuccess(String paymentNo, String orderNo) {
    Toast.makeText(getApplicationContext(), "Payment Success ", Toast.LENGTH_SHORT).show();
    memberRenewalPresenter.paySuccessCallback(price, orderNo, paymentNo);
  }

  @Override
  public void onPayFailure() {
    Toast.makeText(getApplicationContext(), "Payment Failure", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onPayCancel() {
    Toast.makeText(getApplicationContext(), "Payment Cancel ", Toast.LENGTH_SHORT).show();
  }

  @Subscribe
  public void getEventbus(java.lang.Integer integer) {
    // Every Integer posted on the default bus reaches this method while the activity is
    // registered; only the one value below is acted on, and all others are ignored.
    int aInt = integer.intValue();
    // Reload the loaded items from the first page
    if (aInt == 16357785) {
      // Refetches everything already loaded in a single page, at least a full page (the payment
      // adds a row). For example, 30 loaded rows become one request with limit "30" and page "1".
      int size = list.size();
      list.clear();
      memberRenewalPresenter.getMemberRenewalList(Math.max(size, limit) + "", 1 + "");
    }
  }
}
