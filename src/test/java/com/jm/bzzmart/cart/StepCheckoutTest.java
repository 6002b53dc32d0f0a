/*
 * Covers the step checkout that begins at the cart reached through a scanned product page.
 * fromTheOldCart seeds the cart, logs in, hands the scanner a decoded QR result, opens that
 * product's cart and checks out, returning the billing screen. Each step is a new activity started
 * from the one before, fetched with Screen.next and settled before its text is read: billing,
 * delivery details, delivery method per seller, payment method, order lines and result. One test
 * opens the result page directly for an unsuccessful PayPal payment and feeds back a confirmed
 * PayPal result.
 */
package com.jm.bzzmart.cart;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.member.EWalletTest;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.newHomePage.view.ScannerActivity;
import com.jm.bzzmart.ui.orderfrom.view.UserOrderFromActivity;
import com.jm.bzzmart.ui.payment.view.AddressListActivity;
import com.jm.bzzmart.ui.payment.view.PaymentMethodActivity;
import com.jm.bzzmart.ui.payment.view.PaymentResultActivity;
import com.jm.bzzmart.utils.PaymentHelper;
import com.paypal.android.sdk.payments.PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.cart.CartSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The step-by-step checkout from the older cart (scanned product page → its cart): billing and
 * delivery address, delivery method, payment method, the shop's order lines, paying and the
 * result page; and what the steps refuse.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class StepCheckoutTest {

    /**
     * Runs before every test so the cart, address book and wallet balance match the expected
     * texts.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void theOrderIsPaidStepByStep() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Activity billing = fromTheOldCart(main);
        // The billing step starts on the member's default address, written country first, the
        // reverse of the one-page checkout's order.
        assertEquals("Billing Details | Alice Moore | +675 7000 1001 | Papua New Guinea,National Capital,Port Moresby,Lot 5, Section 20, "
                + "Boroko | Continue", Screen.text(billing));
        // The address book is started for a result; returnResult passes the picked address back to
        // billing.
        tap(billing.findViewById(R.id.rl_address));
        Activity book = Screen.next(billing);
        assertEquals(AddressListActivity.class, book.getClass());
        Screen.settle(book);
        tap(row(book.findViewById(R.id.rv), "Papua New Guinea,Morobe,Lae,Markham Road"));
        CartSteps.returnResult(billing, book);
        assertTrue(Screen.text(billing).contains("Papua New Guinea,Morobe,Lae,Markham Road"));
        tap(billing.findViewById(R.id.tv_continue));
        Activity delivery = Screen.next(billing);
        Screen.settle(delivery);
        assertTrue(Screen.text(delivery).startsWith("Delivery Details | Alice Moore"));
        tap(delivery.findViewById(R.id.tv_continue));
        Activity method = Screen.next(delivery);
        Screen.settle(method);
        // Each seller offers two methods with prices and none is preselected, which the
        // missing-choice test relies on.
        assertEquals("Delivery Method | Local delivery | Bzzmart | Standard Delivery | K10.00 | Store Pickup | K0.00 | Highland Coffee "
                + "Roasters | Home Delivery | K5.00 | Pick up at the roastery | K0.00 | Add comments about your order | Continue", Screen.text(method));
        // Standard delivery at K10.00 and home delivery at K5.00 make K15.00 of shipping, so the
        // total is 206 + 15 = K221.00.
        tap(row(method.findViewById(R.id.rv_local), "Standard Delivery"));
        tap(row(method.findViewById(R.id.rv_local_services), "Home Delivery"));
        tap(method.findViewById(R.id.tv_continue));

        // The e-wallet amount is capped at the balance and the total; PayPal is then not needed.
        Activity payment = Screen.next(method);
        Screen.settle(payment);
        assertTrue(Screen.text(payment), Screen.text(payment).contains("PayPal | Pay with PayPal or a credit card | BzzPay e-wallet | "
                + "Available: K | 500.00 | Total: K | 221.00"));
        // PayPal ticked first, then the wallet covering the whole total: the wallet pays.
        tap(payment.findViewById(R.id.rl_pay_pal));
        ((EditText) payment.findViewById(R.id.ewallet_input)).setText("9999");
        Screen.settle(payment);
        assertTrue(Screen.text(payment), Screen.text(payment).contains("BzzPay e-wallet | Available: K | 500.00 | 221.00 | Total: K | 0.00"));
        assertEquals(View.GONE, payment.findViewById(R.id.rl_pay_pal).getVisibility());
        ((EditText) payment.findViewById(R.id.et_pay_comment)).setText("Invoice please");
        tap(payment.findViewById(R.id.cb_agreement));
        tap(payment.findViewById(R.id.tv_continue));

        Activity lines = Screen.next(payment);
        Screen.settle(lines);
        // The order lines repeat 206 + 15 = K221.00, together with a US dollar amount.
        assertTrue(Screen.text(lines), Screen.text(lines).contains("Electric Kettle | K89.00 | X2 | Delete | Ground Coffee 500g | K28.00 | X1 "
                + "| Delete | Sub-Total | K206.00 | Shipping | K15.00 | Total | K221.00 | USD | $63.14 | Pay now"));
        tap(lines.findViewById(R.id.tv_continue));
        Screen.settle(lines);
        Activity result = Screen.next(lines);
        assertEquals(PaymentResultActivity.class, result.getClass());
        Screen.settle(result);
        System.out.println("Paid step by step: " + Screen.text(result));
        assertTrue(Screen.text(result).matches("Payment Successful \\| .*Thank you\\. \\| Your order is confirmed\\..*"));
        // On success the button starts the orders screen; only the started intent is checked.
        tap(result.findViewById(R.id.tv_try));
        assertEquals(UserOrderFromActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.footmenu_4));
        Screen.settle(main);
        // 500 − 221 = 279.00 is left in the wallet.
        assertTrue(Screen.text(main).contains("BZ100001 | 279.00 | BzzPay"));
    }

    @Test
    public void aRetriedPayPalPaymentPaysTheOrder() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        // PayPal failed for the pending order 1005 (K230.00, US$65.71): the result page opens as the app opens it
        PaymentHelper.go2PayResultActivity(main, "SN240315001", "65.71");
        Activity result = Screen.next(main);
        assertTrue(Screen.text(result), Screen.text(result).startsWith("Payment Unsuccessful"));
        // On the unsuccessful page the same button starts PayPal's payment screen.
        tap(result.findViewById(R.id.tv_try));
        Intent payPal = shadowOf(result).getNextStartedActivity();
        // The PayPal screen is not run: an OK result whose confirmation is built from the payment
        // that was sent to it goes straight back to the result page.
        shadowOf(result).receiveResult(payPal, Activity.RESULT_OK, new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION,
                EWalletTest.confirmation(payPal.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT))));
        Screen.settle(result);
        assertTrue(Screen.text(result), Screen.text(result).startsWith("Payment Successful"));
        // On the successful page the button opens the orders list; its second tab must show order
        // 1005 as processing.
        Activity orders = Screen.open(result, result.findViewById(R.id.tv_try));
        ((TabLayout) orders.findViewById(R.id.user_order_from_act_tablayout)).getTabAt(1).select();
        Screen.settle(orders);
        assertTrue(Screen.text(orders), Screen.text(orders).contains("Order ID: 1005 | Processing"));
    }

    @Test
    public void theStepsRefuseMissingChoices() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Activity billing = fromTheOldCart(main);
        // Billing and delivery details continue without changes; only the method step checks for
        // choices.
        tap(billing.findViewById(R.id.tv_continue));
        Activity delivery = Screen.next(billing);
        Screen.settle(delivery);
        tap(delivery.findViewById(R.id.tv_continue));
        Activity method = Screen.next(delivery);
        Screen.settle(method);

        // Sellers are checked in order: the local seller first, then the coffee seller by name.
        tap(method.findViewById(R.id.tv_continue));
        assertEquals("Please select local shipping method", Screen.toast());
        tap(row(method.findViewById(R.id.rv_local), "Store Pickup"));
        tap(method.findViewById(R.id.tv_continue));
        assertEquals("Please select Highland Coffee Roasters shipping method", Screen.toast());
        // Peek leaves the started-activity queue untouched; null means the second refusal started
        // nothing.
        assertTrue(shadowOf(method).peekNextStartedActivity() == null);
        tap(row(method.findViewById(R.id.rv_local_services), "Pick up at the roastery"));
        tap(method.findViewById(R.id.tv_continue));
        Activity payment = Screen.next(method);
        assertEquals(PaymentMethodActivity.class, payment.getClass());
        Screen.settle(payment);

        // Without the agreement ticked, continue only shows a toast and starts nothing.
        tap(payment.findViewById(R.id.tv_continue));
        assertEquals("Please check the agreement", Screen.toast());
        assertTrue(shadowOf(payment).peekNextStartedActivity() == null);
    }

    /**
     * The member's cart holds two kettles and a bag of coffee; the shopper scans a product's code
     * (the camera's part: the scanner is handed what it read), opens the cart from that product
     * page and checks out. Returns the billing step.
     */
    private static Activity fromTheOldCart(MainActivity main) throws Exception {
        // Kettles at K178.00 and coffee at K28.00, K206.00 in all.
        CartSteps.cartHolds("BZ100001", "alice123", "5:2", "12:1");
        Screen.login(main, "BZ100001", "alice123");
        tap(main.findViewById(R.id.footmenu_0));
        // The camera permission is granted on the shadow application so the scan icon can start
        // the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(main.findViewById(R.id.scanIv));
        ScannerActivity scanner = (ScannerActivity) Screen.next(main);
        // The scanner is given a decoded QR result whose route names product 5, the kettle, and
        // opens that product's page.
        scanner.handleResult(new Result("https://shop.example/index.php?route=product/product&product_id=5", null, null,
                BarcodeFormat.QR_CODE));
        Activity product = Screen.next(scanner);
        Screen.settle(product);
        tap(product.findViewById(R.id.fl_shop_cart));
        Activity cart = Screen.next(product);
        Screen.settle(cart);
        // Check Out (2) counts lines, not units: two kettles and one coffee are two lines.
        assertTrue(Screen.text(cart), Screen.text(cart).endsWith("Sub-Total | K206.00 | Total | K206.00 | All | Check Out (2) | K206.00"));
        tap(cart.findViewById(R.id.tv_check_out));
        Activity billing = Screen.next(cart);
        Screen.settle(billing);
        return billing;
    }
}
