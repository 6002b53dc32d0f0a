/*
 * Robolectric tests of the order details screen, each starting from a reset shop with My orders
 * opened on its to-ship tab. The openOrder helper taps a row by its order ID, takes the next
 * started activity and settles it. The alert helper asserts that the latest alert dialog is
 * showing and reads its message; yes taps that dialog's positive button. The tests cancel pickup
 * order 1004 with a reason and a remark, confirm 1004 and then return two items, and check that
 * the dialog refuses a missing reason or quantity. After each change the screen text, button
 * visibility and list tabs are checked again.
 */
package com.jm.bzzmart.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Order details, opened from My orders: what the order holds, cancelling it with a reason and a
 * remark, confirming a pickup, and returning a product; each refreshes the screen and the list.
 */
@RunWith(AppTestRunner.class)
public class OrderDetailsTest {

    @Before
    public void reset() {
        // Cancelling and confirming change order 1004, so the shop is reset before each test.
        Screen.resetShop();
    }

    /** My orders opened on its "to ship" tab, where Alice's paid pickup order 1004 waits. */
    private static Activity ordersToShip() throws Exception {
        return Orders.fromAlicesAccount(R.id.my_account_tobeshipped_layout);
    }

    private static Activity openOrder(Activity orders, View page, String orderId) throws Exception {
        // Rows are found by their "Order ID: " text, so the ID must be shown on the page passed
        // in.
        Screen.click(Screen.row(page, "Order ID: " + orderId));
        // The order screen is taken as the next activity started from the list screen, so this
        // follows the click directly.
        Activity order = Screen.next(orders);
        Screen.settle(order);
        return order;
    }

    private static View dialogView() {
        // Reads whichever dialog opened last, so it is called after the wanted dialog opens and
        // before any other does.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void showTheOrderAndCancelItWithAReason() throws Exception {
        Activity orders = ordersToShip();
        Activity order = openOrder(orders, Screen.page(orders, OrderFromToBeShippedFragment.class), "1004");
        String shown = Screen.text(order);
        assertTrue(shown, shown.startsWith("Order Information | Processing | Order No.  1004"));
        assertTrue(shown, shown.contains("Alice Moore | +675 7000 1001 | Lot 5, Section 20, Boroko"));
        assertTrue(shown, shown.contains("Ground Coffee 500g | K28.00 | /1BV | x2 | Sub-Total | K56.00"));
        assertTrue(shown, shown.contains("Total | K56.00 | Seller | Store Name: Highland Coffee Roasters"));
        assertTrue(shown, shown.contains("You might like | Electric Kettle"));

        Screen.click(order.findViewById(R.id.cancel_btn));
        View dialog = dialogView();
        // A reason must be chosen before submitting; the third test shows the toast given without
        // one.
        Screen.click(Screen.row(dialog, "Found a better price"));
        ((EditText) dialog.findViewById(R.id.editText)).setText("Cheaper in town");
        Screen.click(dialog.findViewById(R.id.submit_btn));
        Screen.settle(order);
        // The alert and the toast both name the order number, 1004.
        assertEquals("Your order 1004 has been cancelled", alert());
        assertEquals("1004 has been cancelled successfully", Screen.toast());
        assertTrue(Screen.text(order).startsWith("Order Information | Canceled | Order No.  1004"));
        // Once the status reads Canceled, the cancel button is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.cancel_btn).getVisibility());

        // Settling the list screen lets it refresh: 1004 leaves the to-ship page and heads the All
        // page as Canceled.
        Screen.settle(orders);
        assertEquals("No orders yet", Orders.shown(Screen.page(orders, OrderFromToBeShippedFragment.class)));
        assertTrue(Orders.shown(Screen.page(orders, OrderFromAllFragment.class)).startsWith("Order ID: 1004 | Canceled"));
    }

    @Test
    public void confirmAPickupThenReturnAProduct() throws Exception {
        Activity orders = ordersToShip();
        Activity pickup = openOrder(orders, Screen.page(orders, OrderFromToBeShippedFragment.class), "1004");
        Screen.click(pickup.findViewById(R.id.confirm_btn));
        // Two alerts in turn, a question and then the result, each answered with its positive
        // button.
        assertEquals("Do you want to confirm your order now?", alert());
        yes();
        Screen.settle(pickup);
        assertEquals("Your order 1004 has been confirmed", alert());
        yes();
        Screen.settle(pickup);
        assertTrue(Screen.text(pickup).startsWith("Order Information | Complete | Order No.  1004"));
        assertEquals(View.GONE, pickup.findViewById(R.id.confirm_btn).getVisibility());
        // The same screen now acts on the new status: Comment, and reasons to return.
        assertTrue(pickup.findViewById(R.id.order_information_act_button_second).isShown());

        Screen.settle(orders);
        TabLayout tabs = orders.findViewById(R.id.user_order_from_act_tablayout);
        // Tab 3 holds completed orders, where the confirmed 1004 now comes first.
        tabs.getTabAt(3).select();
        Screen.settle(orders);
        assertTrue(Orders.shown(Screen.page(orders, OrderFromCompleteOrdersFragment.class)).startsWith("Order ID: 1004 | Complete"));

        Screen.click(Screen.withText(pickup.getWindow().getDecorView(), "Return / Exchange"));
        View dialog = dialogView();
        assertTrue(Orders.shown(dialog).contains("You will Return or Exchange the product Ground Coffee 500g"));
        Screen.click(dialog.findViewById(R.id.ll_return));
        ((EditText) dialog.findViewById(R.id.et_quantity)).setText("2");
        Screen.click(Screen.row(dialog, "Damaged on arrival"));
        ((EditText) dialog.findViewById(R.id.editText)).setText("The bags are torn");
        Screen.click(dialog.findViewById(R.id.submit_btn));
        Screen.settle(pickup);
        assertEquals("Your request for Ground Coffee 500g has been confirmed", alert());
        String returned = Screen.text(pickup);
        assertTrue(returned, returned.contains("Return history | Return id: "));
        // The quantity of 2 equals the x2 bought, so the return line reads x2.
        assertTrue(returned, returned.contains("| Return | Ground Coffee 500g | x2 |"));
        assertTrue(returned, returned.contains("Awaiting review"));
        // After the request, the Return / Exchange action is gone, so withText finds nothing and
        // gives null.
        assertNull(Screen.withText(pickup.getWindow().getDecorView(), "Return / Exchange"));
    }

    /** The cancel and return dialog refuses a request with no reason, or a return with no quantity. */
    @Test
    public void returnDialogAsksForAReasonAndAQuantity() throws Exception {
        Activity orders = ordersToShip();
        Activity pickup = openOrder(orders, Screen.page(orders, OrderFromToBeShippedFragment.class), "1004");
        Screen.click(pickup.findViewById(R.id.cancel_btn));
        Screen.click(dialogView().findViewById(R.id.submit_btn));
        assertEquals("Please select reason.", ShadowToast.getTextOfLatestToast());

        TabLayout tabs = orders.findViewById(R.id.user_order_from_act_tablayout);
        tabs.getTabAt(2).select();
        Screen.settle(orders);
        // 1001 is the shipped order on the delivering tab, index 2, whose return dialog allows one
        // item.
        Activity order = openOrder(orders, Screen.page(orders, OrderFromDeliveringFragment.class), "1001");
        Screen.click(Screen.withText(order.getWindow().getDecorView(), "Return / Exchange"));
        View dialog = dialogView();
        EditText quantity = dialog.findViewById(R.id.et_quantity);
        quantity.setText("2");
        // Setting 2 leaves the field empty: the dialog shows an allowance of 1, and a value above
        // it is not kept.
        assertEquals("", quantity.getText().toString());
        assertTrue(Orders.shown(dialog).contains("allowance: 1"));
        Screen.click(Screen.row(dialog, "Wrong size"));
        Screen.click(dialog.findViewById(R.id.submit_btn));
        // A reason alone is not enough: with the quantity still empty, submit is refused and the
        // dialog stays open.
        assertEquals("Please input return quantity.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // String.valueOf turns a null message into "null" rather than throwing, so a missing
        // message fails the comparison.
        return String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
    }

    private static void yes() {
        // The positive button is looked up on the latest alert at each call.
        Screen.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
