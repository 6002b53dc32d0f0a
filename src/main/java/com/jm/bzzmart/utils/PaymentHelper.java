package com.jm.bzzmart.utils;

import android.app.Activity;
import android.content.Intent;

import com.jm.bzzmart.ui.payment.view.PaymentResultActivity;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

/**
 * Payment for the paying screens. Each screen calls onStart/setPayResultListener when it opens,
 * onStop when it closes, and forwards onActivityResult here.
 * <p>
 * A PayPalPayment is handed to the PayPal SDK's PaymentActivity. The listener hears onPaySuccess
 * only when that activity answers RESULT_OK with a PaymentConfirmation; a cancel is reported as
 * onPayCancel and anything else as onPayFailure.
 * <p>
 * A pay URL from the server is opened in WebViewActivity; that page reports its own outcome through
 * the WebViewActivity script bridge (bzzworldPaySucceed posts 16357785), not through the listener.
 */
public class PaymentHelper {

    private static final int REQUEST_CODE_PAYMENT = 0x0F0A;

    private static PayPalConfiguration config;

    private static PayResultListener payResultListener;

    public interface PayResultListener {
        /**
         * @param confirm the SDK's confirmation as JSON
         * @param payId   PayPal's payment id
         */
        void onPaySuccess(String confirm, String payId);

        void onPayFailure();

        void onPayCancel();
    }

    /**
     * The SDK runs in its no-network environment, which needs no merchant account. Built on first
     * use: building it loads the SDK's classes.
     */
    private static PayPalConfiguration config() {
        if (config == null) {
            config = new PayPalConfiguration()
                    .environment(PayPalConfiguration.ENVIRONMENT_NO_NETWORK)
                    .clientId("no-network")
                    .merchantName("Bzzworld");
        }
        return config;
    }

    /**
     * Starts the PayPal service.
     */
    public static void onStart(Activity activity) {
        Intent intent = new Intent(activity, PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config());
        activity.startService(intent);
    }

    /**
     * Stops the PayPal service, and forgets the listener if it is this activity.
     */
    public static void onStop(Activity activity) {
        activity.stopService(new Intent(activity, PayPalService.class));
        if (payResultListener == activity) {
            payResultListener = null;
        }
    }

    public static void setPayResultListener(PayResultListener listener) {
        payResultListener = listener;
    }

    /**
     * Opens PayPal's payment screen for this payment; the answer comes back through onActivityResult.
     */
    public static void pay(Activity activity, PayPalPayment payment) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, config());
        intent.putExtra(PaymentActivity.EXTRA_PAYMENT, payment);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /**
     * Opens the server's pay page for an order.
     */
    public static void pay(Activity activity, String payUrl) {
        ActivityToActivity.toWebView(activity, payUrl, "");
    }

    /**
     * Reports the PayPal screen's answer to the listener. Other request codes are ignored.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_PAYMENT || payResultListener == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            PaymentConfirmation confirmation = data == null ? null
                    : (PaymentConfirmation) data.getParcelableExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION);
            if (confirmation != null && confirmation.getProofOfPayment() != null) {
                payResultListener.onPaySuccess(confirmation.toJSONObject().toString(),
                        confirmation.getProofOfPayment().getPaymentId());
            } else {
                payResultListener.onPayFailure();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            payResultListener.onPayCancel();
        } else {
            payResultListener.onPayFailure();
        }
    }

    /**
     * Shows the success page.
     */
    public static void go2PayResultActivity(Activity activity) {
        Intent intent = new Intent(activity, PaymentResultActivity.class);
        intent.putExtra(PaymentResultActivity.TYPE_RESULT, PaymentResultActivity.PAY_RESULT_TYPE_SUCCESS);
        activity.startActivity(intent);
    }

    /**
     * Shows the failure page, which can retry paying usdPrice for the order.
     */
    public static void go2PayResultActivity(Activity activity, String orderSn, String usdPrice) {
        Intent intent = new Intent(activity, PaymentResultActivity.class);
        intent.putExtra(PaymentResultActivity.TYPE_RESULT, PaymentResultActivity.PAY_RESULT_TYPE_FAILURE);
        intent.putExtra(PaymentResultActivity.TYPE_ORDER_ID, orderSn);
        intent.putExtra(PaymentResultActivity.TYPE_TOTAL_MONEY, usdPrice);
        activity.startActivity(intent);
    }
}
