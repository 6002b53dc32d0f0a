/*
 * Drives the cart tab on MainActivity under Robolectric. Each test resets the shop, seeds a
 * member's cart over the shop's HTTP API with CartSteps.cartHolds, logs in, opens the tab, taps
 * views and reads back visible text. Assertions compare the screen's texts joined with " | ", plus
 * the bottom bar's check-out label and total, so a change to labels, row order or price format
 * breaks them. The totals asserted are sums of the seeded prices, traced at each step below.
 * assertBottom settles the main looper before it reads, so it can follow a tap directly.
 */
package com.jm.bzzmart.cart;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.cart.CartSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart tab: rows by seller, selection, quantities, coupon, points, deleting and moving to the
 * wish list, with the totals the shop works out; and what the tab refuses.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CartTest {

    /**
     * Runs before every test so each one starts from the same shop data; the seeded carts and
     * every expected total below assume it.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    /** A finished payment is what clears the cart's chosen coupon and points; start the next test clean. */
    @After
    public void clearCouponAndPoints() {
        // JUnit runs this even when the test fails, so a coupon or points left chosen by a failed
        // test cannot shift the next test's totals.
        EventBus.getDefault().post(16357785);
    }

    @Test
    public void theTotalsFollowEveryChangeTheShopperMakes() throws Exception {
        // Three lines from two sellers: two kettles at K89.00, one phone with two option choices
        // at K1,250.00 and one bag of coffee at K28.00, so the full total is 178 + 1250 + 28 =
        // K1,456.00.
        CartSteps.cartHolds("BZ100001", "alice123", "5:2", "1:1:{\"101\":\"1011\",\"102\":\"1021\"}", "12:1");
        MainActivity main = Screen.start(MainActivity.class);
        View cart = CartSteps.openCart(main, "BZ100001", "alice123");
        RecyclerView list = Screen.find(cart, RecyclerView.class);
        String shown = String.join(" | ", Screen.texts(cart));
        // The prefix fixes the grouping: the first seller's two rows, then the second seller's
        // header and its row; the phone's option text keeps a trailing space, hence the double
        // space.
        assertTrue(shown, shown.startsWith("My Cart | Edit | 2 | Bzzmart | Electric Kettle | K89.00 | - | 2 | + | Delete | Smartphone X5 | "
                + "Colour: Black Storage: 64GB  | K1,250.00 | - | 1 | + | Delete | Highland Coffee Roasters | Ground Coffee 500g | K28.00"));
        assertTrue(shown, shown.endsWith("Sub-Total | K1,456.00 | Total | K1,456.00 | All | Check Out (3) | K1456.00"));
        // Only the last product row has no divider under it.
        assertEquals(View.VISIBLE, row(list, "Smartphone X5").findViewById(R.id.divider).getVisibility());
        assertEquals(View.GONE, row(list, "Ground Coffee 500g").findViewById(R.id.divider).getVisibility());

        // Clear and select all, clear and select one item, then clear one seller.
        tap(cart.findViewById(R.id.checkbox));
        // Unticking the all box leaves nothing selected, so the count is 0 and the total K0.00.
        assertBottom(main, cart, "Check Out (0)", "K0.00");
        tap(cart.findViewById(R.id.checkbox));
        assertBottom(main, cart, "Check Out (3)", "K1456.00");
        tap(row(list, "Smartphone X5").findViewById(R.id.iv_check));
        // Without the phone the total is 178 + 28 = K206.00.
        assertBottom(main, cart, "Check Out (2)", "K206.00");
        tap(row(list, "Smartphone X5").findViewById(R.id.iv_check));
        assertBottom(main, cart, "Check Out (3)", "K1456.00");
        tap(row(list, "Highland Coffee Roasters").findViewById(R.id.iv_check));
        // Ticking off the seller clears its only item, the coffee: 178 + 1250 = K1,428.00.
        assertBottom(main, cart, "Check Out (2)", "K1428.00");

        // A quantity change is sent once the shopper pauses.
        tap(Screen.withText(row(list, "Electric Kettle"), "+"));
        // The bottom bar updates at once (three kettles: 267 + 1250 = K1,517.00), while the list's
        // sub-total still shows K1,428.00 until the change is sent.
        assertBottom(main, cart, "Check Out (2)", "K1517.00");
        assertTrue(Screen.texts(list).contains("K1,428.00"));
        // Advancing the main looper two seconds lets the delayed quantity update fire; settle then
        // lets the refreshed cart render.
        CartSteps.pause(2000);
        Screen.settle(main);
        assertTrue(Screen.texts(list).toString(), String.join(" | ", Screen.texts(list)).contains("Sub-Total | K1,517.00"));

        // A coupon, then points (more than the member has are cut to what can be used).
        tap(row(list, "Coupon"));
        // The coupon list is the newest popup window the application shadow recorded.
        PopupWindow coupons = CartSteps.popup();
        assertTrue(Screen.texts(coupons.getContentView()).containsAll(java.util.Arrays.asList("WELCOME10", "SAVE50")));
        tap(row(Screen.find(coupons.getContentView(), RecyclerView.class), "SAVE50"));
        Screen.settle(main);
        EditText points = row(list, "Use Points").findViewById(R.id.et_point);
        points.setText("500");
        // The field is rewritten during setText itself, so the cut value can be read before any
        // pause.
        assertEquals("120", points.getText().toString());
        CartSteps.pause(1000);
        Screen.settle(main);
        shown = String.join(" | ", Screen.texts(list));
        // 1517 − 50 − 120 = K1,347.00.
        assertTrue(shown, shown.contains("Sub-Total | K1,517.00 | Coupon (SAVE50) | -K50.00 | Credit Points | -K120.00 | Total | K1,347.00"));
        assertBottom(main, cart, "Check Out (2)", "K1347.00");

        // Delete one row, then in edit mode move the rest to the wish list and delete them all.
        tap(Screen.withText(row(list, "Smartphone X5"), "Delete"));
        Screen.settle(main);
        assertTrue(Screen.withText(list, "Smartphone X5") == null);
        tap(cart.findViewById(R.id.tv_edit));
        tap(cart.findViewById(R.id.tv_add_like));
        Screen.settle(main);
        assertEquals("success", Screen.toast());
        tap(cart.findViewById(R.id.checkbox));
        // Edit mode shows a second bottom bar; its delete button is looked up inside rl_bottom2
        // rather than by id on the whole tab.
        tap(cart.findViewById(R.id.rl_bottom2).findViewById(R.id.tv_delete));
        // The confirmation is the last dialog shown; its decor view holds both the message and the
        // Delete button.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        View confirm = dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
        assertTrue(Screen.texts(confirm).contains("The selected items will be deleted in your shopping cart."));
        tap(Screen.withText(confirm, "Delete"));
        Screen.settle(main);
        System.out.println("Cart: " + Screen.texts(cart));
        // After every selected line is deleted the tab shows its empty state.
        assertTrue(Screen.texts(cart).toString(), Screen.texts(cart).contains("Your cart is empty"));
        assertTrue(Screen.withText(cart, "Electric Kettle") == null && Screen.withText(cart, "Ground Coffee 500g") == null);
    }

    @Test
    public void aMemberWhoHasNotConfirmedTheAccountIsAskedToFirst() throws Exception {
        // One kettle for the second member; checking out starts the not-verified screen rather
        // than the checkout.
        CartSteps.cartHolds("BZ100002", "bob12345", "5:1");
        MainActivity main = Screen.start(MainActivity.class);
        View cart = CartSteps.openCart(main, "BZ100002", "bob12345");
        tap(cart.findViewById(R.id.tv_check_out));
        // Only the started intent is checked; that screen is not driven further.
        assertEquals(NotVerifiedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCartRefusesWhatCannotBeDone() throws Exception {
        CartSteps.cartHolds("BZ100001", "alice123", "5:2", "12:1");
        MainActivity main = Screen.start(MainActivity.class);
        View cart = CartSteps.openCart(main, "BZ100001", "alice123");
        RecyclerView list = Screen.find(cart, RecyclerView.class);

        // More kettles than in stock: the shop refuses and the row shows the cart's quantity again.
        EditText count = Screen.find(row(list, "Electric Kettle").findViewById(R.id.ll_add), EditText.class);
        // After the pause the row is rebuilt, so the field is looked up again instead of reusing
        // count.
        count.setText("25");
        CartSteps.pause(2000);
        Screen.settle(main);
        assertEquals("2", Screen.find(row(list, "Electric Kettle").findViewById(R.id.ll_add), EditText.class).getText().toString());

        // Nothing selected: check out does nothing, no coupon applies, nothing to delete or move.
        tap(cart.findViewById(R.id.checkbox));
        Screen.settle(main);
        tap(cart.findViewById(R.id.tv_check_out));
        // No activity was started, so check out was ignored.
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(row(list, "Coupon"));
        // With nothing selected the coupon row only shows a toast.
        assertEquals("No available Coupons", Screen.toast());
        tap(cart.findViewById(R.id.tv_edit));
        tap(cart.findViewById(R.id.tv_add_like));
        assertEquals("Please select products", Screen.toast());
        tap(cart.findViewById(R.id.rl_bottom2).findViewById(R.id.tv_delete));
        assertEquals("Please select products", Screen.toast());
        // Leaving edit mode first means the tick below changes the selection in normal mode.
        tap(cart.findViewById(R.id.tv_edit));
        Screen.settle(main);

        // Points are cut to what the selected items allow (K28.00 of coffee: 28 points).
        tap(row(list, "Highland Coffee Roasters").findViewById(R.id.iv_check));
        Screen.settle(main);
        EditText points = row(list, "Use Points").findViewById(R.id.et_point);
        points.setText("100");
        assertEquals("28", points.getText().toString());
    }

    /**
     * Settles, then reads the check-out label with the selected-line count and the total, which
     * the bar writes without the list's thousands separator.
     */
    private static void assertBottom(MainActivity main, View cart, String checkOut, String total) {
        Screen.settle(main);
        assertEquals(checkOut, ((TextView) cart.findViewById(R.id.tv_check_out)).getText().toString());
        assertEquals(total, ((TextView) cart.findViewById(R.id.tv_total)).getText().toString());
    }
}
