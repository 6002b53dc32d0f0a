/*
 * Shows the outcome of a payment, success or failure, chosen by an intent extra, and offers
 * follow-up actions. On success the buttons lead home or to the order list; on failure they lead
 * home or retry the payment for the stored amount through PaymentHelper, whose success callback
 * switches the screen to success and reports the payment to the injected payment presenter. The
 * class implements the confirmation view interface so that presenter can attach to it; those view
 * callbacks do nothing here.
 */
package com.jm.bzzmart.ui.payment.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.msg.presenter.MessagePresenter;
import com.jm.bzzmart.ui.orderfrom.view.UserOrderFromActivity;
import com.jm.bzzmart.ui.payment.presenter.PaymentConfirmPresenter;
import com.jm.bzzmart.utils.ActivityToActivity;
import com.jm.bzzmart.utils.PaymentHelper;
import com.jm.bzzmart.widget.view.MessageLayout;
import com.paypal.android.sdk.payments.PayPalPayment;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PaymentResultActivity extends BaseActivity implements PaymentHelper.PayResultListener, PaymentMethodConfirmView {

    public static final String TYPE_ORDER_ID = "order_id";
    public static final String TYPE_TOTAL_MONEY = "total_money";
    /**
     * The result key is prefixed with the full class name, unlike the two plain keys above.
     */
    public static final String TYPE_RESULT = PaymentResultActivity.class.getName() + ".TYPE_RESULT";
    public static final int PAY_RESULT_TYPE_SUCCESS = 0x0000;
    public static final int PAY_RESULT_TYPE_FAILURE = -1;

    @Inject
    PaymentConfirmPresenter payPresenter;
    @Inject
    MessagePresenter messagePresenter;

    ImageView iv;
    TextView tv1;
    TextView tv2;
    TextView tvBack;
    TextView tvTry;
    MessageLayout vMessage;

    private int payResultType;
    private String orderId;
    private String totalMoney;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_payment_result;
    }

    @Override
    public void onCreate() {
        getActivityComponent().inject(this);
        payPresenter.attachView(this);

        // A missing result extra defaults to success, so only an explicit non-zero value shows the
        // failure screen.
        payResultType = getIntent().getIntExtra(TYPE_RESULT, PAY_RESULT_TYPE_SUCCESS);
        orderId = getIntent().getStringExtra(TYPE_ORDER_ID);
        totalMoney = getIntent().getStringExtra(TYPE_TOTAL_MONEY);
        refreshViews();
        PaymentHelper.onStart(this);
        PaymentHelper.setPayResultListener(this);

        messagePresenter.getUnReadMessageCount();
    }

    @Override
    protected void onDestroy() {
        // Releases the message view's subscription and the PaymentHelper registration made in
        // onCreate before the presenter is detached.
        vMessage.unregisterMsgCountSubscribe();
        PaymentHelper.onStop(this);
        payPresenter.detachView();
        super.onDestroy();
    }

    private void refreshViews() {
        // Any value other than 0 counts as failure, not only -1.
        if (payResultType != PAY_RESULT_TYPE_SUCCESS) {
            setUpTitleBar("Payment Unsuccessful");
            iv.setImageResource(R.drawable.pay_unsuccessful);
            tv1.setText("Errors!");
            tv2.setText("Please reload and try again later.");
            tvBack.setText("Back to Home");
            tvTry.setText("Try Again");
        } else {
            setUpTitleBar("Payment Successful");
            iv.setImageResource(R.drawable.pay_successful);
            tv1.setText("Thank you.");
            tv2.setText("Your order is confirmed.");
            tvBack.setText("Back to shopping");
            tvTry.setText("Check my order");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Only the success branch calls finish() before opening MainActivity.
                if (payResultType == PAY_RESULT_TYPE_SUCCESS) {
                    finish();
                    start_activity(MainActivity.class);
                } else {
                    start_activity(MainActivity.class);
                }
                break;

            case R.id.tv_try:
                if (payResultType == PAY_RESULT_TYPE_SUCCESS) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SHOWSTYLE", "0");
                    start_activity(UserOrderFromActivity.class, bundle);
                    finish();
                } else {
                    // On failure this button retries the payment with the stored amount.
                    pay();
                }
                break;

            case R.id.v_message:
                ActivityToActivity.toMessageActivity(mActivity);
                break;
        }
    }

    private void pay() {
        // totalMoney must be a decimal string; null or non-numeric text makes the BigDecimal
        // constructor throw.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(totalMoney), "USD", "Payment Bzzworld", PayPalPayment
                .PAYMENT_INTENT_SALE);
        PaymentHelper.pay(this, payment);
    }

    @Override
    public void onPaySuccess(String confirm, String payId) {
        // Switches this screen to the success layout in place, then reports the payment id with
        // the stored order id and amount.
        payResultType = PAY_RESULT_TYPE_SUCCESS;
        refreshViews();
        payPresenter.paySuccessCallback(orderId, totalMoney, payId);
    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayFailure() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PaymentHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDialog(Object... objects) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void confirmSuccess(String orderSn, String usdPrice, String payH5, Boolean isEWalletPay) {

    }

    @Override
    public void onEWalletPaySuccess() {

    }
}
