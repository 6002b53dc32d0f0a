/*
 * Robolectric tests of the My group buy screen, reached from Alice's account page, whose tabs
 * reuse the order fragments of My orders. Each test starts from a reset shop. The first counts
 * five tabs, checks that group-buy order 1005 is the only row, and that the row opens the order
 * with its group-buy block. The other two first have a My orders screen act on orders. In one it
 * is closed before a group buy is paid and cancelled; in the other it is opened after a purchase
 * reached through order 1005. Both then check that the group's to-ship tab still lists only group
 * buys.
 */
package com.jm.bzzmart.order;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromToBeShippedFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromUnpaidFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My group buy, from the account page: five tabs of group-buy orders only, and a row that opens
 * the order with its group-buy block.
 */
@RunWith(AppTestRunner.class)
public class MyGroupTest {

    @Before
    public void reset() {
        // Runs before each test, so orders paid, bought or cancelled in one test do not show in
        // the next.
        Screen.resetShop();
    }

    @Test
    public void fiveTabsOfGroupOrdersOnly() throws Exception {
        Activity group = Orders.fromAlicesAccount(R.id.my_account_mygroupbuy_layout);
        TabLayout tabs = group.findViewById(R.id.my_group_act_tablayout);
        assertEquals(5, tabs.getTabCount());
        // The fifth tab, index 4, is Review; it is selected below and holds the complete-orders
        // fragment.
        assertEquals("Review", String.valueOf(tabs.getTabAt(4).getText()));
        String all = Orders.shown(Screen.page(group, OrderFromAllFragment.class));
        // Splitting on "Order ID: " counts rows: one marker gives two parts, so length minus one
        // is 1. The -1 limit keeps trailing empty parts, so a marker at the very end still counts.
        assertEquals(all, 1, all.split("Order ID: ", -1).length - 1);
        assertTrue(all, all.startsWith("Order ID: 1005 | Pending payment"));
        assertTrue(all, all.contains("Current sold:  | 6"));
        assertTrue(Orders.shown(Screen.page(group, OrderFromUnpaidFragment.class)).contains("Wireless Headphones"));

        tabs.getTabAt(4).select();
        Screen.settle(group);
        assertEquals("No orders yet", Orders.shown(Screen.page(group, OrderFromCompleteOrdersFragment.class)));

        tabs.getTabAt(0).select();
        Screen.settle(group);
        Screen.click(Screen.row(Screen.page(group, OrderFromAllFragment.class), "Order ID: 1005"));
        Activity order = Screen.next(group);
        Screen.settle(order);
        String shown = Screen.text(order);
        assertTrue(shown, shown.startsWith("Order Information | Pending payment | Order No.  1005"));
        assertTrue(shown, shown.contains("Group buy | Current Sold Items ： 6 | Current Group Price： K220.00 | Only K179.00 when 20 items sold"));
    }

    /** My orders, once closed, no longer hears a cancel, so My group buy's tabs keep to group buys. */
    @Test
    public void aClosedMyOrdersLeavesGroupBuysAlone() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Activity orders = Screen.openFromAccount(main, R.id.my_account_tobeshipped_layout);
        // Going back and then destroying the activity by hand ends its lifecycle before 1005 is
        // paid and cancelled below.
        orders.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(orders);
        // Alice pays her group buy 1005 on the shop's pay page.
        Screen.http(shopapi.ShopApiServer.ensureRunning() + "index.php?route=stub/pay&sn=SN240315001", "POST", "");

        Activity group = Screen.openFromAccount(main, R.id.my_account_mygroupbuy_layout);
        Screen.click(Screen.row(Screen.page(group, OrderFromAllFragment.class), "Order ID: 1005"));
        Activity order = Screen.next(group);
        Screen.settle(order);
        // After this cancel the to-ship tab must show no orders, so neither 1005 nor a regular
        // to-ship order such as 1004 may appear there.
        Screen.click(order.findViewById(R.id.cancel_btn));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screen.click(Screen.row(dialog, "Found a better price"));
        Screen.click(dialog.findViewById(R.id.submit_btn));
        Screen.settle(order);

        TabLayout tabs = group.findViewById(R.id.my_group_act_tablayout);
        // Index 2 holds the to-ship fragment read below.
        tabs.getTabAt(2).select();
        Screen.settle(group);
        assertEquals("No orders yet", Orders.shown(Screen.page(group, OrderFromToBeShippedFragment.class)));
    }

    /**
     * My orders, opened from the result of a buy made on top of My group buy (a product order 1005 might like, its
     * seller's products, a group buy among them), leaves the group's tab opened afterwards to group buys.
     */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void myOrdersOpenedMeanwhileLeavesTheGroupTabsToGroupBuys() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Activity group = Screen.openFromAccount(main, R.id.my_account_mygroupbuy_layout);
        Activity order = Screen.open(group, Screen.row(Screen.page(group, OrderFromAllFragment.class), "Order ID: 1005"));
        // A phone order 1005 might like, its seller's products, and the group buy among them, bought from the e-wallet.
        Activity phone = Screen.open(order, Screen.row(order.findViewById(R.id.order_information_you_might_like), "Smartphone X5"));
        TextView saleBy = Screen.withText(phone.getWindow().getDecorView(), "Sale by Bzzmart");
        // Advances the main looper by one simulated second before the seller link is fired
        // directly through its first ClickableSpan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((Spanned) saleBy.getText()).getSpans(0, saleBy.length(), ClickableSpan.class)[0].onClick(saleBy);
        Activity results = Screen.next(phone);
        Screen.idleUntil(() -> Screen.text(results).contains("Wireless Headphones"));
        Activity headphones = Screen.open(results, Screen.row(results.getWindow().getDecorView(), "Wireless Headphones"));
        Screen.tap(headphones.findViewById(R.id.tv_buy_now));
        // The parent of the "White" label is tapped, not the label itself.
        Screen.tap((View) Screen.withText(popup(), "White").getParent());
        Screen.tap(popup().findViewById(R.id.tv_continue));
        Activity confirm = Screen.whenOpened(headphones);
        Screen.settle(confirm);
        Screen.tap(confirm.findViewById(R.id.tv_confirm));
        Screen.settle(confirm);
        // The latest popup's agreement box is ticked before that popup's confirm button is tapped.
        Screen.tap(popup().findViewById(R.id.cb_agreement));
        Screen.tap(popup().findViewById(R.id.tv_confirm));
        Screen.settle(confirm);
        Activity result = Screen.next(confirm);
        // tv_try on the result page opens My orders, the screen whose presence the final check is
        // about.
        Activity orders = Screen.open(result, result.findViewById(R.id.tv_try));
        // Closing these screens from the top down leaves the group-buy screen, opened first,
        // showing again.
        for (Activity top : new Activity[] {orders, headphones, results, phone, order}) {
            top.onBackPressed();
        }

        TabLayout tabs = group.findViewById(R.id.my_group_act_tablayout);
        tabs.getTabAt(2).select();
        Screen.settle(group);
        String pending = Orders.shown(Screen.page(group, OrderFromToBeShippedFragment.class));
        // Exactly one row, the new order 5003; a regular to-ship order such as 1004 would make the
        // count 2.
        assertEquals(pending, 1, pending.split("Order ID: ", -1).length - 1);
        assertTrue(pending, pending.startsWith("Order ID: 5003 | Processing"));
    }

    /**
     * Content of the most recent popup window the application shadow recorded; each call re-reads
     * it, so a newer popup replaces the earlier one.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
