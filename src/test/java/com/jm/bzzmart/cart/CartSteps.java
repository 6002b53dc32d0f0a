package com.jm.bzzmart.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartFragment;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.jm.bzzmart.Screen.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the cart and checkout tests share. */
final class CartSteps {

    private CartSteps() {
    }

    /**
     * The member's cart as an earlier session left it: each item is "product_id:quantity" or
     * "product_id:quantity:{options json}".
     */
    static void cartHolds(String memberNo, String password, String... items) throws Exception {
        String login = Screen.http(api("account/login"), "POST",
                "{\"data\":{\"memberNo\":\"" + memberNo + "\",\"password\":\"" + password + "\"}}");
        String token = login.replaceAll(".*\"token\":\"([^\"]*)\".*", "$1");
        for (String item : items) {
            String[] parts = item.split(":", 3);
            String answer = Screen.http(api("checkout/cart/add"), "POST", "{\"token\":\"" + token + "\",\"data\":{\"product_id\":\""
                    + parts[0] + "\",\"quantity\":" + parts[1] + ",\"option\":" + (parts.length > 2 ? parts[2] : "{}") + "}}");
            assertTrue(answer, answer.contains("\"code\":200"));
        }
    }

    /** Starts the app, logs in and opens the cart tab; returns the tab's view. */
    static View openCart(MainActivity main, String memberNo, String password) throws Exception {
        Screen.login(main, memberNo, password);
        tap(main.findViewById(R.id.footmenu_3));
        Screen.settle(main);
        return Screen.page(main, NewMyCartFragment.class);
    }

    static void pause(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The list row (innermost, when lists nest) that shows the text, scrolling to it. */
    static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            if (Screen.withText(list, text) != null) {
                return Screen.row(list, text);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + Screen.texts(list));
    }

    /** Picks an item in the popup list a field of the address form opens. */
    static void choose(Activity form, int field, String item) {
        tap(form.findViewById(field));
        Screen.settle(form);
        tap(row(Screen.find(popup().getContentView(), RecyclerView.class), item));
        Screen.settle(form);
    }

    /** Fills the address form (a state other than National Capital, so the city is typed). */
    static void fillAddress(Activity form, String receiver, String telephone, String country, String state, String city,
                            String address, String postCode) {
        ((EditText) form.findViewById(R.id.et_receiver)).setText(receiver);
        ((EditText) form.findViewById(R.id.et_telephone)).setText(telephone);
        choose(form, R.id.tv_country, country);
        choose(form, R.id.tv_state, state);
        ((EditText) form.findViewById(R.id.et_city)).setText(city);
        ((EditText) form.findViewById(R.id.et_address1)).setText(address);
        ((EditText) form.findViewById(R.id.et_post_code)).setText(postCode);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The screen opened for a result has finished; its result goes back to the caller. */
    static void returnResult(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Screen.settle(caller);
    }

    private static String api(String route) {
        return shopapi.ShopApiServer.ensureRunning() + "index.php?route=" + route;
    }
}
