/*
 * Covers the e-wallet and credit points: the e-wallet history loads the next page when dragged to
 * its end until the server has no more, and a credit-point top-up goes through PayPal with the
 * SDK's answer played back by the test. Two more tests check the top-up form on its own: an empty
 * amount is refused, and a number too large to count leaves the points field without a figure. The
 * top-up screen gets its points rate from the server, so typing is retried until the rate has
 * arrived.
 */
package com.jm.bzzmart.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.paypal.android.sdk.payments.ProofOfPayment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.member.CouponTest.fromAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * E-wallet and credit points: the history pages as the user scrolls, and a credit-point top-up
 * is paid with PayPal.
 */
@RunWith(AppTestRunner.class)
public class EWalletTest {

    @Before
    public void reset() {
        // Resets the test shop before each test, so balances and histories match its seed.
        Screen.resetShop();
    }

    @Test
    public void theHistoryLoadsTheNextPageAtItsEnd() throws Exception {
        Activity wallet = fromAccount("BZ100001", "alice123", R.id.my_account_ewallet);
        RecyclerView list = wallet.findViewById(R.id.act_my_credit_point_recyclerview);
        Screen.idleUntil(() -> Screen.texts(list).contains("Payment for order SN240301001"));
        assertEquals("K500.00", text(wallet, R.id.act_e_wallet_munber));
        // Ten entries of the first page plus one more adapter item, the end-of-list row.
        assertEquals(10 + 1, list.getAdapter().getItemCount());

        Screen.dragToEnd(list);
        // Dragging to the end loads the second page, two entries more: 12 + 1.
        Screen.idleUntil(() -> list.getAdapter().getItemCount() == 12 + 1);
        Screen.dragToEnd(list);
        assertTrue(Screen.texts(list).toString(), Screen.texts(list).contains("Top up"));
        // the third page is empty: the end of the list says so once dragged into view
        Screen.idleUntil(() -> {
            // Each try scrolls 200 pixels further, so the end row is brought into view and bound.
            list.scrollBy(0, 200);
            return Screen.texts(list).contains("No more data");
        });
    }

    @Test
    public void aCreditPointTopUpIsPaidWithPayPal() throws Exception {
        // MainActivity is kept here, unlike fromAccount, to open the account tab after paying.
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Activity points = Screen.openFromAccount(main, R.id.my_account_creditpoint);
        Screen.idleUntil(() -> Screen.text(points).contains("Welcome bonus"));
        assertEquals("120", text(points, R.id.act_my_credit_point_munber));
        Activity topUp = topUp(points);
        Screen.idleUntil(() -> Screen.text(topUp).contains("TP240201001"));
        // The seed's earlier top-up: K2.00 gave 20 points.
        assertTrue(Screen.text(topUp), Screen.text(topUp).contains("TP240201001 | Amount | K2.00 | Credit points | 20"));
        // typed once the rate (10 points a kina) has come; the field takes whole kina only
        Screen.idleUntil(() -> {
            TextView amount = topUp.findViewById(R.id.top_up_act_pgk);
            amount.setText("");
            // Appending "2.5" leaves 25 in the field, and 25 × 10 = 250 points; the loop repeats
            // until the rate has come.
            amount.append("2.5");
            return "250".equals(text(topUp, R.id.top_up_act_toget));
        });

        Screen.click(topUp.findViewById(R.id.top_up_act_pgk_button));
        // The PayPal screen starts once the server has created the order.
        Screen.idleUntil(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        Intent payPal = shadowOf(topUp).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payPal.getComponent().getClassName());
        PayPalPayment payment = payPal.getParcelableExtra(PaymentActivity.EXTRA_PAYMENT);
        // The K25.00 goes to PayPal converted to US dollars, 7.14.
        assertEquals("7.14 USD", payment.toJSONObject().getString("amount") + " " + payment.toJSONObject().getString("currency_code"));
        // Plays back PayPal's approval to the top-up screen, as if the payment screen had returned
        // it.
        shadowOf(topUp).receiveResult(payPal, Activity.RESULT_OK,
                new Intent().putExtra(PaymentActivity.EXTRA_RESULT_CONFIRMATION, confirmation(payment)));
        assertEquals("Payment Success ", ShadowToast.getTextOfLatestToast());
        // the server has it paid: the history shows it, and the account its 250 points more
        Screen.idleUntil(() -> Screen.text(topUp).contains("| Amount | K25.00 | Credit points | 250"));
        tap(main.findViewById(R.id.footmenu_4));
        // The account now shows 120 + 250 = 370 credit points; the e-wallet stays at 500.00.
        Screen.idleUntil(() -> Screen.text(main).contains("BZ100001 | 500.00 | BzzPay | 370 | Credit points"));
    }

    @Test
    public void aTopUpWithoutAnAmountIsRefused() throws Exception {
        Activity topUp = topUp(fromAccount("BZ100001", "alice123", R.id.my_account_creditpoint));
        Screen.click(topUp.findViewById(R.id.top_up_act_pgk_button));
        // Waits for the toast, so the refusal may come after other work on the main looper.
        Screen.idleUntil(() -> "Please enter the amount to top up".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAmountTooLargeToCountShowsNoPoints() throws Exception {
        Activity topUp = topUp(fromAccount("BZ100001", "alice123", R.id.my_account_creditpoint));
        TextView amount = topUp.findViewById(R.id.top_up_act_pgk);
        // Waits until 25 gives 250, so the later check sees a loaded rate, not a screen still
        // waiting for it.
        Screen.idleUntil(() -> {
            amount.setText("25");
            return "250".equals(text(topUp, R.id.top_up_act_toget));
        });
        // 3000000000 is above Integer.MAX_VALUE; the points field then keeps its "Credit Points"
        // label instead of a number.
        amount.setText("3000000000");
        assertEquals("Credit Points", text(topUp, R.id.top_up_act_toget));
    }

    private static Activity topUp(Activity points) throws Exception {
        // The top-up screen is the next activity started from the credit points page.
        Screen.click(points.findViewById(R.id.act_my_credit_point_topup));
        return Screen.next(points);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** PayPal's answer to an approved payment, as its SDK builds it. */
    public static PaymentConfirmation confirmation(PayPalPayment payment) throws Exception {
        // Both SDK classes have non-public constructors, so they are reached by reflection and
        // opened with setAccessible.
        Constructor<ProofOfPayment> proof = ProofOfPayment.class.getDeclaredConstructor(
                String.class, String.class, String.class, String.class, String.class);
        proof.setAccessible(true);
        Constructor<PaymentConfirmation> confirmation = PaymentConfirmation.class.getDeclaredConstructor(
                String.class, PayPalPayment.class, ProofOfPayment.class);
        confirmation.setAccessible(true);
        // The confirmation is marked for the SDK's no-network environment and wraps the given
        // payment with an approved proof.
        return confirmation.newInstance(PayPalConfiguration.ENVIRONMENT_NO_NETWORK, payment,
                proof.newInstance("approved", "PAY-TOPUP-1", "2026-01-01T10:00:00Z", "sale", "TX-TOPUP-1"));
    }
}
