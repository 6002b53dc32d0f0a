package com.jm.bzzmart.order;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromUnpaidFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My group buy, from the account page: five tabs of group-buy orders only, and a row that opens
 * the order with its group-buy block.
 */
@RunWith(AppTestRunner.class)
public class MyGroupTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void fiveTabsOfGroupOrdersOnly() throws Exception {
        Activity group = Orders.fromAlicesAccount(R.id.my_account_mygroupbuy_layout);
        TabLayout tabs = group.findViewById(R.id.my_group_act_tablayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Review", String.valueOf(tabs.getTabAt(4).getText()));
        String all = Orders.shown(Screen.page(group, OrderFromAllFragment.class));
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
}
