/*
 * Robolectric test of the My orders screen, opened from the account page's to-ship shortcut after
 * a shop reset. It checks that the screen opens on tab 1, where 1004 is listed and 1001 is not,
 * and that 1001 is on the delivering page. On the All page it checks that rows fill the list's
 * width and that paging to the end shows "No more data". It also checks that the review tab lists
 * completed order 1002 with a Comment action, and that a delivering row opens order 1001 with its
 * tracking line.
 */
package com.jm.bzzmart.order;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromDeliveringFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromToBeShippedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My orders, from the account page's order shortcuts: one tab per status, the next page when the
 * list is scrolled to its end, and a row that opens the order.
 */
@RunWith(AppTestRunner.class)
public class MyOrdersTest {

    @Before
    public void reset() {
        // Each test starts from the shop's initial orders, so changes made elsewhere do not leak
        // in.
        Screen.resetShop();
    }

    @Test
    public void tabsByStatusPageToTheEndAndOpenAnOrder() throws Exception {
        Activity orders = Orders.fromAlicesAccount(R.id.my_account_tobeshipped_layout);
        // The to-ship shortcut opens the pager on index 1, not on the All tab at index 0.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.user_order_from_act_viewpager)).getCurrentItem());
        String toShip = Orders.shown(Screen.page(orders, OrderFromToBeShippedFragment.class));
        assertTrue(toShip, toShip.contains("Order ID: 1004 | Processing"));
        assertFalse(toShip, toShip.contains("1001"));
        String shipped = Orders.shown(Screen.page(orders, OrderFromDeliveringFragment.class));
        assertTrue(shipped, shipped.startsWith("Order ID: 1001 | Shipped"));

        TabLayout tabs = orders.findViewById(R.id.user_order_from_act_tablayout);
        tabs.getTabAt(0).select();
        Screen.settle(orders);
        View all = Screen.page(orders, OrderFromAllFragment.class);
        RecyclerView list = Screen.find(all, RecyclerView.class);
        // Compares the first child's width with the list's, catching rows laid out narrower than
        // the list.
        assertEquals("a row is as wide as its list", list.getWidth(), list.getChildAt(0).getWidth());
        // Stopping on the last row asks for the next page.
        Screen.dragToEnd(list);
        Screen.settle(orders);
        // The next page came back empty: the footer below the last row now says so.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screen.settle(orders);
        String end = Orders.shown(all);
        assertTrue(end, end.contains("Order ID: 1005 | Pending payment"));
        assertTrue(end, end.endsWith("No more data"));

        // Index 3 holds the complete-orders fragment, where a finished order carries a Comment
        // action.
        tabs.getTabAt(3).select();
        Screen.settle(orders);
        String review = Orders.shown(Screen.page(orders, OrderFromCompleteOrdersFragment.class));
        assertTrue(review, review.startsWith("Order ID: 1002 | Complete"));
        assertTrue(review, review.contains("Comment"));

        tabs.getTabAt(2).select();
        Screen.settle(orders);
        // Index 2 is the delivering page, which holds shipped order 1001.
        Screen.click(Screen.row(Screen.page(orders, OrderFromDeliveringFragment.class), "Order ID: 1001"));
        Activity order = Screen.next(orders);
        Screen.settle(order);
        String details = Screen.text(order);
        assertTrue(details, details.contains("Shipped | Order No.  1001"));
        assertTrue(details, details.contains("Left the Port Moresby depot"));
    }
}
