/*
 * Runs the one-page checkout reached from the cart tab's check out button. The confirm screen
 * lists the delivery address, each seller's lines with a shipping choice, and a summary row
 * holding the comment field and submit button. Submitting opens a payment popup with the total and
 * the wallet balance; the tests then pay from the wallet, or follow the top-up and PayPal pay-page
 * path when the balance is short. Address changes go through AddAddressActivity, whose result is
 * delivered back by hand with CartSteps.returnResult. Totals are checked as joined texts, so each
 * sum below is traced from the seeded prices.
 */
package com.jm.bzzmart.cart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.newPayment.view.NewTopUpOptionsActivity;
import com.jm.bzzmart.ui.payment.view.AddAddressActivity;
import com.jm.bzzmart.ui.payment.view.PaymentResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.cart.CartSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The one-page checkout from the cart tab: address, shipping per seller, comment, submit, and
 * paying from the e-wallet or, when it is short, on the pay page PayPal stands behind.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class OnePageCheckoutTest {

    /**
     * Runs before every test so the seeded carts, addresses and wallet balance match the expected
     * texts.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    /** A finished payment is what clears the cart's chosen coupon and points; start the next test clean. */
    @After
    public void clearCouponAndPoints() {
        // Posted after every test, passed or failed, so the coupon and points chosen in the first
        // test cannot carry into the next.
        EventBus.getDefault().post(16357785);
    }

    @Test
    public void theOrderIsPaidFromTheEWallet() throws Exception {
        // Two kettles (K178.00) and one coffee (K28.00): K206.00 before coupon and points.
        CartSteps.cartHolds("BZ100001", "alice123", "5:2", "12:1");
        MainActivity main = Screen.start(MainActivity.class);
        View cart = CartSteps.openCart(main, "BZ100001", "alice123");
        // A coupon and 20 credit points chosen in the cart go with the order.
        RecyclerView cartRows = Screen.find(cart, RecyclerView.class);
        tap(row(cartRows, "Coupon"));
        // WELCOME10 takes K10.00 off, as the summary row shows later.
        tap(row(Screen.find(CartSteps.popup().getContentView(), RecyclerView.class), "WELCOME10"));
        ((EditText) row(cartRows, "Use Points").findViewById(R.id.et_point)).setText("20");
        // Waits out the delay before the points are applied, then settles so the cart holds them
        // when check out is tapped.
        CartSteps.pause(1000);
        Screen.settle(main);
        tap(cart.findViewById(R.id.tv_check_out));
        Activity confirm = Screen.next(main);
        Screen.settle(confirm);
        RecyclerView rows = confirm.findViewById(R.id.rv);
        // The first seller defaults to standard delivery at K10.00, so its total is 178 + 10 =
        // K188.00.
        assertTrue(Screen.text(confirm), Screen.text(confirm).startsWith("Confirm Detail | Delivery address | Lot 5, Section 20, Boroko,"
                + "National Capital,Port Moresby,Papua New Guinea | Bzzmart | Electric Kettle | K89.00 | x 2 | Sub-total: K178.00 | Shipping "
                + "| K10.00 | Standard Delivery | Store Pickup | Total: K188.00 | Highland Coffee Roasters | Ground Coffee 500g"));

        // The address popup: another address, then a new one added from it.
        tap(row(rows, "Delivery address"));
        PopupWindow addresses = CartSteps.popup();
        RecyclerView addressList = addresses.getContentView().findViewById(R.id.rv_address);
        // Picking another saved address updates the confirm screen while the popup stays open, so
        // its add and pen buttons are used next.
        tap(row(addressList, "Markham Road,Morobe,Lae,Papua New Guinea"));
        Screen.settle(confirm);
        assertTrue(Screen.texts(rows).contains("Markham Road,Morobe,Lae,Papua New Guinea"));
        // The add button starts the form for a result; returnResult delivers that result, since
        // nothing else does here.
        tap(addresses.getContentView().findViewById(R.id.iv_add_new));
        Activity form = Screen.next(confirm);
        assertEquals(AddAddressActivity.class, form.getClass());
        CartSteps.fillAddress(form, "Alice Moore", "+675 7000 1009", "Papua New Guinea", "Morobe", "Lae", "Huon Road 7", "411");
        tap(form.findViewById(R.id.tv_save));
        Screen.settle(form);
        CartSteps.returnResult(confirm, form);
        // Its pen edits it.
        tap(row(addressList, "Huon Road 7,Morobe,Lae,Papua New Guinea").findViewById(R.id.iv_pen));
        form = Screen.next(confirm);
        Screen.settle(form);
        assertTrue(Screen.text(form), Screen.text(form).contains("Receiver | Alice Moore | Telephone | +675 7000 1009"));
        ((EditText) form.findViewById(R.id.et_address1)).setText("Huon Road 9");
        tap(form.findViewById(R.id.tv_save));
        Screen.settle(form);
        CartSteps.returnResult(confirm, form);
        // The edited address is picked, and dismissing the popup leaves it as the delivery
        // address.
        tap(row(addressList, "Huon Road 9,Morobe,Lae,Papua New Guinea"));
        Screen.settle(confirm);
        addresses.dismiss();
        assertTrue(Screen.texts(rows).contains("Huon Road 9,Morobe,Lae,Papua New Guinea"));

        // Pickup for the coffee, a comment, and submit.
        tap(row(rows, "Pick up at the roastery"));
        Screen.settle(confirm);
        String shown = String.join(" | ", Screen.texts(rows));
        assertTrue(shown, shown.contains("Ground Coffee 500g | K28.00 | x 1 | Sub-total: K28.00 | Shipping | K0.00 | Home Delivery | "
                + "Pick up at the roastery | Total: K28.00"));
        // 206 − 10 − 20 + 10 = K186.00; only the kettles' standard delivery is charged.
        assertEquals("[Comments, Sub-Total: K206.00, Coupon: -K10.00, Credit Points: -K20.00, Shipping: K10.00, Total: K186.00, Submit order]",
                Screen.texts(row(rows, "Submit order")).toString());
        ((EditText) row(rows, "Submit order").findViewById(R.id.et_pay_comment)).setText("Please ring twice");
        tap(row(rows, "Submit order").findViewById(R.id.tv_confirm));
        Screen.settle(confirm);
        View payment = CartSteps.popup().getContentView();
        // The wallet's 500.00 covers K186.00, so only Pay now is offered, with no top-up or
        // PayPal.
        assertEquals("[Payment, Total, K186.00, Bzzpay, 500.00 available, I have read and agree to the Shipping Policy, Pay now]",
                Screen.texts(payment).toString());

        // The agreement must be ticked; then the e-wallet pays.
        tap(payment.findViewById(R.id.tv_confirm));
        // Pay now is refused until the agreement box is ticked.
        assertEquals("Please check the agreement", Screen.toast());
        tap(payment.findViewById(R.id.cb_agreement));
        tap(payment.findViewById(R.id.tv_confirm));
        Screen.settle(confirm);
        // Paying finishes the confirm screen and starts the result page from it.
        assertTrue(confirm.isFinishing());
        Activity result = Screen.next(confirm);
        assertEquals(PaymentResultActivity.class, result.getClass());
        Screen.settle(result);
        System.out.println("Paid by e-wallet: " + Screen.text(result));
        assertTrue(Screen.text(result).matches("Payment Successful \\| .*Thank you\\. \\| Your order is confirmed\\..*"));
        tap(main.findViewById(R.id.footmenu_4));
        Screen.settle(main);
        // The account tab shows the balance after paying: 500 − 186 = 314.00.
        assertTrue(Screen.text(main).contains("BZ100001 | 314.00 | BzzPay | 100 | Credit points"));
    }

    @Test
    public void aShortEWalletOffersTopUpAndPayPal() throws Exception {
        // Only the phone, at K1,250.00.
        CartSteps.cartHolds("BZ100001", "alice123", "1:1:{\"101\":\"1011\",\"102\":\"1021\"}");
        MainActivity main = Screen.start(MainActivity.class);
        View cart = CartSteps.openCart(main, "BZ100001", "alice123");
        tap(cart.findViewById(R.id.tv_check_out));
        Activity confirm = Screen.next(main);
        Screen.settle(confirm);
        tap(row(confirm.findViewById(R.id.rv), "Submit order").findViewById(R.id.tv_confirm));
        Screen.settle(confirm);
        View payment = CartSteps.popup().getContentView();
        System.out.println("Payment: " + Screen.texts(payment));
        // 1250 plus K10.00 standard delivery is K1,260.00, more than the 500.00 balance, so the
        // popup offers top-up and PayPal.
        assertTrue(Screen.texts(payment).toString(), String.join(" | ", Screen.texts(payment)).startsWith(
                "Payment | Total | K1260.00 | Bzzpay | 500.00 available | Your balance is not enough. | Top up | PayPal"));

        // Top up starts its options screen while the popup stays, so the agreement and pay taps
        // that follow still reach it.
        tap(payment.findViewById(R.id.btn_top_up));
        Activity topUp = Screen.next(confirm);
        assertEquals(NewTopUpOptionsActivity.class, topUp.getClass());
        assertTrue(Screen.text(topUp).contains("Top up Options"));

        tap(payment.findViewById(R.id.cb_agreement));
        tap(payment.findViewById(R.id.tv_confirm));
        Activity payPage = Screen.next(confirm);
        // The text returned from the pay page must say the payment is complete.
        String answer = Screen.payOnThePayPage(payPage.findViewById(R.id.pw_view));
        assertTrue(answer, answer.contains("is complete"));
        // After payment the cart view on the main screen shows its empty state once the looper
        // settles.
        Screen.settle(main);
        assertTrue(confirm.isFinishing());
        assertTrue(Screen.texts(cart).toString(), Screen.texts(cart).contains("Your cart is empty"));
    }
}
