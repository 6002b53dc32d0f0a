package com.jm.bzzmart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start need to drive the app on Robolectric: running the main looper
 * until the answers of the io threads have arrived, tapping and opening screens as a user does,
 * what a web page's script calls, requests to the shop's API stand-in, and reading or drawing
 * what a screen shows.
 */
public final class Screen {

    private Screen() {
    }

    /** Runs the main looper until the condition holds (the app's Rx calls answer on io threads). */
    public static void idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the screen");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until what the screen shows has stopped changing for half a second. */
    public static void settle(Activity activity) {
        String shown = "";
        long stableSince = System.currentTimeMillis();
        long end = stableSince + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String now = text(activity);
            if (!now.equals(shown)) {
                shown = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 500) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts a screen as Android would (create, start, resume, visible). */
    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Puts the shop's API stand-in back to its seed data. */
    public static void resetShop() {
        try {
            http(shopapi.ShopApiServer.ensureRunning() + "index.php?route=stub/reset", "POST", null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs in as a user does, from the launcher: the account tab opens the login screen, which
     * takes the member number and password; returns once the member's profile is stored.
     */
    public static void login(MainActivity main, String memberNo, String password) throws Exception {
        click(main.findViewById(R.id.footmenu_4));
        Activity login = next(main);
        ((TextView) login.findViewById(R.id.act_login_username)).setText(memberNo);
        ((TextView) login.findViewById(R.id.act_login_password)).setText(password);
        click(login.findViewById(R.id.act_login));
        idleUntil(() -> memberNo.equals(com.jm.bzzmart.data.UserManager.getMEMBERNO()));
    }

    /** Starts the screen that the given one asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was opened from " + from.getClass().getSimpleName());
        }
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Waits until the screen has asked for another (on the app's answer), then opens that one. */
    public static Activity whenOpened(Activity from) throws ClassNotFoundException {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Taps a view and runs what the tap posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view a second after the last tap, as a user does: the app ignores a tap within 500 ms
     * of the one before (AppUtils.isFastDoubleClick), and Robolectric's clock moves only when told.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(view);
    }

    /**
     * Drags a list up with a finger until it can go no further, as a user does: each drag holds
     * still before the finger lifts, so the list stops where it was let go.
     */
    public static void dragToEnd(RecyclerView list) {
        float x = list.getWidth() / 2f;
        float from = list.getHeight() - 2;
        while (list.canScrollVertically(1)) {
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * step, MotionEvent.ACTION_MOVE, x, from - (from - 2) * step / 10, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, 2, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 2, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a view that opens a screen; returns that screen once what it shows has settled. */
    public static Activity open(Activity from, View view) throws ClassNotFoundException {
        tap(view);
        Activity opened = next(from);
        settle(opened);
        return opened;
    }

    /** Taps a row of the launcher's account tab as the logged-in member; returns the screen it opens. */
    public static Activity openFromAccount(MainActivity main, int row) throws ClassNotFoundException {
        click(main.findViewById(R.id.footmenu_4));
        return open(main, main.findViewById(row));
    }

    /**
     * What the web view and the user do on the pay page the app opened: press "Pay now" (the form
     * posts back) and run the answer's script, which calls the app's script interface. Returns
     * the answer page.
     */
    public static String payOnThePayPage(WebView webView) throws Exception {
        String page = shadowOf(webView).getLastLoadedUrl();
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(http(page, "GET", null));
        if (!form.find()) {
            throw new AssertionError("no form on " + page);
        }
        String answer = http(new URL(new URL(page), form.group(1).replace("&amp;", "&")).toString(), "POST", "");
        Matcher call = Pattern.compile("window\\.android\\.(\\w+)\\(\\)").matcher(answer);
        if (!call.find()) {
            throw new AssertionError(answer);
        }
        callScript(webView, call.group(1));
        return answer;
    }

    /**
     * Calls a method of the script interface ("android") the app gave the web view, as the page's
     * script does: on the web view's bridge thread. Then runs what the call posted.
     */
    public static void callScript(WebView webView, String method) throws InterruptedException {
        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        Throwable[] failed = new Throwable[1];
        Thread javaBridge = new Thread(() -> {
            try {
                bridge.getClass().getMethod(method).invoke(bridge);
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
    }

    /** Sends a request (with a JSON body unless body is null) and returns the answer's body. */
    public static String http(String url, String method, String body) throws IOException {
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

    /** The shown view whose text is exactly the given one. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) under root that shows the text. */
    public static View row(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + ": " + texts(root));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view of the screen's fragment of the given type (Glide adds fragments of its own). */
    public static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page of " + type.getSimpleName());
    }

    /** The text of the last toast shown. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view of the given class under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String text(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
