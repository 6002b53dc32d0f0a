/*
 * Runs the top-up screen. It asks the injected presenter for the points conversion rate and the
 * first page of top-up history, shows that history in a paged list, and converts the typed amount
 * into points as the user types. Pressing pay sends the amount to the presenter, and its reply
 * with an order number and price starts a PayPal sale in USD through PaymentHelper. On PayPal
 * success, that order number and price go back to the presenter with the transaction ID. A later
 * informTopUpListSuccess reloads the history from page one.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.IntegerBean;
import com.jm.bzzmart.data.entity.TopUpBean;
import com.jm.bzzmart.data.entity.TopUpListBean;
import com.jm.bzzmart.ui.myaccount.adapter.TopUpRecycleyAdapter;
import com.jm.bzzmart.ui.myaccount.presenter.TopUpPresenter;
import com.jm.bzzmart.utils.EndlessRecyclerOnScrollListener;
import com.jm.bzzmart.utils.PaymentHelper;
import com.jm.bzzmart.widget.adapter.RecycleViewLoadWrapper;
import com.paypal.android.sdk.payments.PayPalPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 充值
 */

public class TopUpActivity extends BaseActivity implements TopUpView,PaymentHelper.PayResultListener {


    EditText pgk;
    TextView pgkPay;
    TextView toget;
    RecyclerView recyclerView;

    @Inject
    TopUpPresenter topUpPresenter;


    /**
     * Page size and the 1-based page last requested. page moves ahead before each load-more
     * request and moves back when that request fails.
     */
    private int limit=10;
    private int page=1;
    private ArrayList<TopUpListBean> datas = new ArrayList<>();
    private TopUpRecycleyAdapter topUpRecycleyAdapter;
    private RecycleViewLoadWrapper recycleViewLoadWrapper;

    /**
     * Order number and USD price from the last top-up request. They are sent back with the PayPal
     * transaction ID once payment succeeds.
     */
    private String orderssn;
    private String price;

    @Override
    public void onCreate() {

        setUpTitleBar("Top Up");
        // Injection must come before attachView, because topUpPresenter is null until the
        // component fills it in.
        getActivityComponent().inject(this);
        topUpPresenter.attachView(this);
        initLoad();
        initRecycleyViewShow();
        PaymentHelper.onStart(this);
        PaymentHelper.setPayResultListener(this);

    }


    private void initRecycleyViewShow() {


        topUpRecycleyAdapter = new TopUpRecycleyAdapter(getApplicationContext(), datas);
        recycleViewLoadWrapper = new RecycleViewLoadWrapper(topUpRecycleyAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recycleViewLoadWrapper);
        // On each load-more trigger the footer shows loading and the next page is requested. After
        // the first load, for example, page becomes 2 and the request sends limit 10, page 2.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

                // load state 1: loading more
                recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING);
                page++;
                topUpPresenter.getTopUpList(limit+"",page+"");
            }
        });
    }

    /**
     * 初始化加载数据
     */
    private void initLoad() {

        topUpPresenter.getConvertibleProportion();
        topUpPresenter.getTopUpList(limit+"",page+"");
    }

    @Override
    public void getTopUpPaySuccess(TopUpBean topUpBean) {

        orderssn=topUpBean.getOrderssn();
        price=topUpBean.getPrice();
        // new BigDecimal needs the price to be a plain decimal string such as 12.50; otherwise it
        // throws NumberFormatException before PayPal starts.
        PayPalPayment thingsToBuy = new PayPalPayment(new BigDecimal(topUpBean.getPrice()), "USD", "Payment Bzzworld", PayPalPayment.PAYMENT_INTENT_SALE);
        PaymentHelper.pay(this,thingsToBuy);

    }

    /**
     * 按钮事件
     */
    public void getViewOnClick(View view) {

       // The amount goes to the presenter as the raw text of the input, with no parsing here.
       if (view.getId()==R.id.top_up_act_pgk_button)
       {
           //点击付款
           topUpPresenter.getTopUpPay(pgk.getText().toString());


       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PaymentHelper.onStop(this);
        topUpPresenter.detachView();

    }

    @Override
    public void getTopUpPayFailure(String error) {

        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getConvertibleProportionSuccess(final IntegerBean integerBean) {


        // The watcher is installed only after the rate arrives, because the points shown depend on
        // it; until then toget keeps its layout text.
        if (pgk!=null)
        {
            pgk.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Typing 12 shows 12 times the rate. Empty text, a decimal like 1.5, or a
                    // number beyond int range shows the Credit Points placeholder instead.
                    if (s.length() > 0) {
                        try {
                            Integer aa = new Integer(s.toString());

                            toget.setText((aa * integerBean.getRate())+"");
                        } catch (NumberFormatException e) {
                            toget.setText("Credit Points");
                        }
                    } else {

                        toget.setText("Credit Points");
                    }

                }


                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

    }

    @Override
    public void getConvertibleProportionFailure(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to PaymentHelper, which holds this activity as its pay result listener.
        PaymentHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getTopUpListSuccess(List<TopUpListBean> topUpListBeanList) {

        // An empty page means the history is exhausted, so the footer switches to its end state.
        if (topUpListBeanList.size() == 0) {

            // load state 3: nothing more to load
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_END);
        } else {


            datas.addAll(topUpListBeanList);
            recycleViewLoadWrapper.notifyDataSetChanged();
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }

    }

    @Override
    public void getTopUpListFailure(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
        // A failed load-more steps page back so the next scroll retries it. If page 3 fails, page
        // returns to 2 and the next load asks for 3 again. A failed first page leaves page at 1.
        if (page > 1) {
            page--;
            recycleViewLoadWrapper.setLoadState(recycleViewLoadWrapper.LOADING_COMPLETE);
        }

    }

    @Override
    public void informTopUpListSuccess() {
        // Clearing before resetting page to 1 keeps the reloaded first page from being appended
        // after the old rows.
        datas.clear();
        recycleViewLoadWrapper.notifyDataSetChanged();
        page=1;
        topUpPresenter.getTopUpList(limit+"",page+"");
    }

    @Override
    public void onPaySuccess(String paykey, String transactionID) {

        Toast.makeText(getApplicationContext(), "Payment Success ", Toast.LENGTH_SHORT).show();


        // Uses the order number and price saved in getTopUpPaySuccess, so it reports the most
        // recent top-up request.
        topUpPresenter.paySuccessCallback(orderssn,price,transactionID);

    }

    @Override
    public void onPayFailure() {
        Toast.makeText(getApplicationContext(), "Payment Failure", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayCancel() {
        Toast.makeText(getApplicationContext(), "Payment Cancel ", Toast.LENGTH_SHORT).show();
    }


    @Override
    public int bindLayoutId() {
        return R.layout.top_up_activity;
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }


}
