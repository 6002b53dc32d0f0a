/*
 * Drives the payment confirmation screen: it reads the chosen products and checkout options from
 * the launching intent, lists the products and asks the injected presenter to create the order.
 * The presenter answers through confirmSuccess, which stores the order number, USD price, payment
 * page value and e-wallet flag that pay() later uses. Tapping continue either pays from the
 * e-wallet through the presenter or starts an external payment through PaymentHelper, whose
 * success or failure callbacks open the result screen. The presenter, PaymentHelper and EventBus
 * hookups made in onCreate are undone in onDestroy.
 */
package com.jm.bzzmart.ui.payment.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.Cart;
import com.jm.bzzmart.ui.payment.presenter.PaymentConfirmPresenter;
import com.jm.bzzmart.utils.AppUtils;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.PaymentHelper;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalPaymentDetails;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentMethodConfirmActivity extends BaseActivity implements PaymentMethodConfirmView, PaymentHelper.PayResultListener {

    @Inject
    PaymentConfirmPresenter mPresenter;

    RecyclerView rv;

    /**
     * Starts from the intent's is_e_wallet extra but is overwritten by confirmSuccess, so the
     * presenter's answer decides which path pay() takes.
     */
    private boolean isEWalletPay;
    private ArrayList<Cart.ProductsBean> products;

    /**
     * These stay null until confirmSuccess runs.
     */
    private String orderSn;
    private String usdPrice;
    private String payH5;
    private String buyType;

    @Override
    public void onCreate() {
        setUpTitleBar("Payment Method");

        // Injection must come before attachView, since mPresenter is null until inject fills it.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        Intent intent = getIntent();

        // rv must already be bound here; it is dereferenced without a null check.
        rv.setLayoutManager(new CustomLineaLayoutManager(this));
        // The launching intent must carry extras, as getExtras() is dereferenced without a check.
        products = intent.getExtras().getParcelableArrayList("select_carts");
        rv.setAdapter(mPresenter.getAdapter(products));

        isEWalletPay = intent.getBooleanExtra("is_e_wallet", false);

        buyType = intent.getExtras().getString("buy_type", "");

        String shippingAddressUserId = intent.getStringExtra("delivery_address_id");
        String billingAddressUserId = intent.getStringExtra("billing_address_id");
        String paymentMethod = intent.getStringExtra("payment_method");
        String localShipping = intent.getStringExtra("local_shipping_method");
        String paymentComment = intent.getStringExtra("payment_comment");
        String points = intent.getStringExtra("use_point");
        String couponNo = intent.getStringExtra("select_coupon");
        String pay = intent.getStringExtra("e_wallet_spend");
        ArrayList<String> localServiceShippingMethod = intent.getStringArrayListExtra("local_service_shipping_method");
        // Order details come back only through confirmSuccess; until then an external payment
        // attempt sees an empty usdPrice and shows the failure toast.
        mPresenter.getOrderInfo(buyType, shippingAddressUserId, billingAddressUserId,
                paymentMethod, localShipping, paymentComment, points, couponNo, pay, localServiceShippingMethod, UserManager
                        .getMEMBERNO());

        // Registers this screen as PaymentHelper's listener so onPaySuccess and onPayFailure
        // receive the outcome; onDestroy balances it with onStop.
        PaymentHelper.onStart(this);
        PaymentHelper.setPayResultListener(this);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        PaymentHelper.onStop(this);
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
        super.onDestroy();
    }

    private void payList() {
        PayPalItem[] items = new PayPalItem[products.size()];
        for (int i = 0; i < products.size(); i++) {
            Cart.ProductsBean bean = products.get(i);
            String name = bean.getName();
            int quantity = NumberUtils.formatInt(bean.getQuantity());
            BigDecimal price = new BigDecimal(NumberUtils.getPriceWith_K(bean.getPrice()));
            items[i] = new PayPalItem(name, quantity, price, "USD", name);
        }

        BigDecimal subtotal = PayPalItem.getItemTotal(items).setScale(2, 4);
        BigDecimal shipping = new BigDecimal(0);
        BigDecimal tax = new BigDecimal(0);
        L.e("total ----------------------- :: " + subtotal.toString());
        PayPalPaymentDetails paymentDetails = new PayPalPaymentDetails(shipping, subtotal, tax);

        BigDecimal amount = subtotal.add(shipping).setScale(2, 4);
        PayPalPayment payment = new PayPalPayment(amount, "USD", "Bzzworld simple item", PayPalPayment.PAYMENT_INTENT_SALE);

        payment.items(items).paymentDetails(paymentDetails);
    }

    // Either event code closes this screen
    @Subscribe
    public void onEvent(Integer evenType) {
        if (evenType == 983047) {
            finishActivity();
            return;
        }
        if (16357785 == evenType) {
            finishActivity();
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PaymentHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_payment_method_confirm;
    }

    /**
     * Called by the binder's debouncing listener; the fast-double-click check is a second guard
     * against repeated payment attempts.
     */
    public void onViewClicked() {
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        pay();
    }

    private void pay() {
        // The e-wallet path skips the usdPrice check and relies on the presenter's own state.
        if (isEWalletPay) {
            mPresenter.eWalletPay();
        } else {
            // An empty usdPrice means confirmSuccess has not supplied an order yet, so no external
            // payment is started.
            if (TextUtils.isEmpty(usdPrice)) {
                ToastUtil.toast("Order generation failed");
                return;
            }
            PaymentHelper.pay(this, payH5);
        }
    }

    @Override
    public void showDialog(Object... objects) {
        // Needs at least one argument whose first element is non-null.
        String text = objects[0].toString();
        dialog_loading(text, false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void onPaySuccess(String confirm, String payId) {
        mPresenter.paySuccessCallback(orderSn, usdPrice, payId);
        PaymentHelper.go2PayResultActivity(this);
    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayFailure() {
        // Unlike the success path, this passes the order number and price to the result screen.
        PaymentHelper.go2PayResultActivity(this, orderSn, usdPrice);
    }

    @Override
    public void confirmSuccess(String orderSn, String usdPrice, String payH5, Boolean isEWalletPay) {
        this.orderSn = orderSn;
        this.usdPrice = usdPrice;
        this.payH5 = payH5;
        this.isEWalletPay = isEWalletPay;
    }

    @Override
    public void onEWalletPaySuccess() {
        PaymentHelper.go2PayResultActivity(this);
    }

}
