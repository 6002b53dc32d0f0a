package com.jm.bzzmart.member;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Member renewal, from the account page's shortcut: a plan is chosen and paid on the shop's pay
 * page, and the renewal shows once in the list and in the account's renewal date. The window is
 * tall enough to show every renewal row.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class RenewalTest {

    @Test
    public void paidRenewalShowsOnceInTheListAndOnTheAccountPage() throws Exception {
        MainActivity main = ShortcutSteps.startLoggedIn();
        Activity renewal = ShortcutSteps.openFromAccount(main, R.id.frag_my_account_member_renewal_layout);
        assertTrue(Screen.text(main).contains("Member renewal | 2028-06-30"));
        View list = renewal.findViewById(R.id.member_renewal_act_recyclerview);
        assertEquals("[Order no., RN240101001, Product, Membership renewal, 1 year, Price, K100.00, Purchase time, "
                + "2024-01-01 10:00:00]", Screen.texts(list).toString());

        // Two years; tapping the chosen plan again keeps it chosen.
        CheckBox twoYears = renewal.findViewById(R.id.member_renewal_year_two_checkbox);
        Screen.click(twoYears);
        Screen.click(twoYears);
        assertTrue(twoYears.isChecked());
        assertFalse(((CheckBox) renewal.findViewById(R.id.member_renewal_year_one_checkbox)).isChecked());
        Screen.click(renewal.findViewById(R.id.member_renewal_act_confirm_payment));
        Screen.idleUntil(() -> shadowOf(renewal).peekNextStartedActivity() != null);
        Activity web = Screen.next(renewal);
        payOnThePayPage(web.findViewById(R.id.pw_view));
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());

        Screen.idleUntil(() -> Screen.texts(list).contains("Membership renewal, 2 years"));
        Screen.settle(renewal);
        String rows = String.join(" | ", Screen.texts(list));
        assertTrue(rows, rows.matches("Order no\\. \\| RN\\d+ \\| Product \\| Membership renewal, 2 years \\| Price \\| K190\\.00 "
                + "\\| Purchase time \\| [-0-9: ]+ \\| Order no\\. \\| RN240101001 \\| .*1 year.*"));
        assertEquals(2, rows.split("Order no\\.").length - 1);
        Screen.idleUntil(() -> Screen.text(main).contains("Member renewal | 2030-06-30"));
    }

    /**
     * What the web view and the user do on the pay page the app opened: load it, press "Pay now"
     * (the form posts back), and run the answer's script, which calls the app's script interface
     * on a thread of its own, as the web view's bridge does.
     */
    private static void payOnThePayPage(WebView webView) throws Exception {
        String page = shadowOf(webView).getLastLoadedUrl();
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(http(page, "GET"));
        assertTrue(form.find());
        String answer = http(new URL(new URL(page), form.group(1).replace("&amp;", "&")).toString(), "POST");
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
    }

    private static String http(String url, String method) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(new byte[0]);
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }
}
