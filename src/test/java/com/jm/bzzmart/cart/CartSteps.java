package com.jm.bzzmart.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        String login = http(api("account/login"), "POST",
                "{\"data\":{\"memberNo\":\"" + memberNo + "\",\"password\":\"" + password + "\"}}");
        String token = login.replaceAll(".*\"token\":\"([^\"]*)\".*", "$1");
        for (String item : items) {
            String[] parts = item.split(":", 3);
            String answer = http(api("checkout/cart/add"), "POST", "{\"token\":\"" + token + "\",\"data\":{\"product_id\":\""
                    + parts[0] + "\",\"quantity\":" + parts[1] + ",\"option\":" + (parts.length > 2 ? parts[2] : "{}") + "}}");
            assertTrue(answer, answer.contains("\"code\":200"));
        }
    }

    /** Starts the app, logs in and opens the cart tab; returns the tab's view. */
    static View openCart(MainActivity main, String memberNo, String password) throws Exception {
        Screen.login(main, memberNo, password);
        tap(main.findViewById(R.id.footmenu_3));
        Screen.settle(main);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMyCartFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    /** A user's tap after a short pause (the screens drop a second tap within 500 ms). */
    static void tap(View view) {
        pause(600);
        Screen.click(view);
    }

    static void pause(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The list row (innermost, when lists nest) that shows the text, scrolling to it. */
    static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View shown = Screen.withText(list, text);
            if (shown != null) {
                while (!(shown.getParent() instanceof RecyclerView)) {
                    shown = (View) shown.getParent();
                }
                return shown;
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

    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The screen opened for a result has finished; its result goes back to the caller. */
    static void returnResult(Activity caller, Activity callee) {
        assertTrue(callee.isFinishing());
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Screen.settle(caller);
    }

    /**
     * What the web view and the user do on the pay page the app opened: press "Pay now" (the
     * form posts back) and run the answer's script, which calls the app's script interface on
     * the web view's bridge thread. Returns the answer page.
     */
    static String payOnThePayPage(WebView webView) throws Exception {
        String page = shadowOf(webView).getLastLoadedUrl();
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(http(page, "GET", null));
        assertTrue(page, form.find());
        String answer = http(new URL(new URL(page), form.group(1).replace("&amp;", "&")).toString(), "POST", "");
        Matcher call = Pattern.compile("window\\.android\\.(\\w+)\\(\\)").matcher(answer);
        assertTrue(answer, call.find());
        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        Throwable[] failed = new Throwable[1];
        Thread javaBridge = new Thread(() -> {
            try {
                bridge.getClass().getMethod(call.group(1)).invoke(bridge);
            } catch (Throwable e) {
                failed[0] = e;
            }
        }, "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        if (failed[0] != null) {
            throw new AssertionError(failed[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private static String api(String route) {
        return shopapi.ShopApiServer.ensureRunning() + "index.php?route=" + route;
    }

    private static String http(String url, String method, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
        }
        return new String(answer.toByteArray(), StandardCharsets.UTF_8);
    }
}
