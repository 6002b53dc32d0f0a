/*
 * Robolectric tests that drive the app from outside: a push message to the logged-in session's
 * topic, the version check's dialogs, and JavaScript calls made from the app's web page. The push
 * helper walks the delivery path in order: send, take the started messaging service, run its start
 * command, then start whatever screen that service launched. The confirm helper waits on that
 * screen's result panel. Each test starts from a shop reset by Screen.resetShop, so a voucher used
 * in one test is not used in the next. Tests that need a session log in through the main screen
 * first.
 */
package com.jm.bzzmart.push;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.WebViewActivity;
import com.jm.bzzmart.ui.firebase.PushMessagingService;
import com.jm.bzzmart.ui.firebase.view.FirebaseResponseActivity;
import com.jm.bzzmart.ui.orderfrom.view.UserOrderFromActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shopapi.ShopApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A merchant's push, the app update check, and the script calls of the app's web pages. */
@RunWith(AppTestRunner.class)
public class PushUpdateWebTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    /** The merchant's server sends to the session's topic; the app's service opens the confirm screen. */
    private static FirebaseResponseActivity push(Map<String, String> data) {
        Application app = RuntimeEnvironment.getApplication();
        // The topic is the current user token, so callers must log in before pushing; the merchant
        // test does this before building its data.
        FirebaseMessaging.sendToTopic(app, UserManager.getUserToken(), data);
        // getNextStartedService removes the intent from the queue, so the class check fails at
        // once if some other service was started first.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushMessagingService.class.getName(), started.getComponent().getClassName());
        // Runs the service the way the system would, with flags 0 and start id 1, so its handling
        // of the message opens the confirm screen.
        Robolectric.buildService(PushMessagingService.class, started).create().startCommand(0, 1);
        // The intent is the one the service just queued, handed to Screen.start to build that
        // screen.
        return Screen.start(FirebaseResponseActivity.class, shadowOf(app).getNextStartedActivity());
    }

    private static String confirm(FirebaseResponseActivity screen) {
        Screen.click(screen.findViewById(R.id.confirm_btn));
        // The same panel holds both outcomes: the refused second push below also ends with this
        // panel shown, only with "Fail" text.
        Screen.idleUntil(() -> screen.findViewById(R.id.success_rl).getVisibility() == View.VISIBLE);
        return Screen.text(screen);
    }

    @Test
    public void merchantPushConfirmsVoucherUse() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Map<String, String> data = new HashMap<>();
        data.put("type", "voucher");
        data.put("value", "30.00");
        data.put("product_name", "Cafe Breakfast Voucher");
        data.put("business_name", "Harbour Cafe");
        data.put("coupon_card_id", "BCP70001");
        data.put("memberno", "BZ100001");
        data.put("reference", "HC-0601-01");
        data.put("customer_id", "1");

        FirebaseResponseActivity screen = push(data);
        assertEquals("Confirm | Confirm the use of | Cafe Breakfast Voucher | Harbour Cafe | 30.00 | BCP70001 | Cancel | Confirm",
                Screen.text(screen));
        String done = confirm(screen);
        assertEquals("Success | Thanks, your voucher have been used | 30.00 | OK", done);
        Screen.click(screen.findViewById(R.id.success_confirm_btn));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The same request again: the stand-in now has the voucher as used and refuses it.
        String refused = confirm(push(data));
        assertEquals("Fail | Voucher BCP70001 has already been used or has expired please try again later | 30.00 | OK", refused);
    }

    /** The update dialog, once the check's answer has come (the loading dialog is a ProgressDialog). */
    private static AlertDialog updateDialog() {
        // ProgressDialog is itself an AlertDialog, so without the instanceof check the wait would
        // end on the loading dialog.
        Screen.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void forcedUpdateAtStartShowsTheVersion() {
        // With ("2", "0") in the settings test the dialog asks to install; here the second
        // argument is "1" and the dialog cannot be cancelled.
        ShopApiServer.setAppVersion("2", "1");
        Screen.start(MainActivity.class);
        AlertDialog dialog = updateDialog();
        assertEquals("Bzzmart 1.0", shadowOf(dialog).getTitle().toString());
        assertEquals("First release.", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Its only button opens the url and ends the process (System.exit): not pressed here.
    }

    @Test
    public void settingsVersionRowOffersTheUpdate() throws Exception {
        ShopApiServer.setAppVersion("2", "0");
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Activity settings = Screen.openFromAccount(main, R.id.frag_my_account_setting);
        Screen.click(settings.findViewById(R.id.tv_version_name));
        AlertDialog dialog = updateDialog();
        assertEquals("Do you want to install now?", shadowOf(dialog).getMessage().toString());
        Screen.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/app/bzzmart.apk", view.getDataString());
    }

    /** The events the app posts on its bus, as a screen subscribed to them would hear them. */
    private final List<Integer> heard = new ArrayList<>();

    @Subscribe
    public void hear(Integer event) {
        heard.add(event);
    }

    @Test
    public void pageScriptCallsReachTheApp() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        WebViewActivity web = (WebViewActivity) Screen.openFromAccount(main, R.id.my_account_aboutus_layout);
        WebView page = web.findViewById(R.id.pw_view);
        // Registering only now means events posted during login and while the page opened are not
        // counted.
        EventBus.getDefault().register(this);

        // A paid page tells the app once: the screens that show what a payment changes refresh.
        Screen.callScript(page, "bzzworldPaySucceed");
        Screen.callScript(page, "bzzworldPaySucceed");
        // Two identical calls leave a single entry, so a repeated success from the page posts
        // nothing more.
        assertEquals(Arrays.asList(16357785), heard);

        Screen.callScript(page, "GoIndex");
        // GoIndex starts the main screen; the next call's intent is read separately because each
        // getNextStartedActivity removes one.
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        Screen.callScript(page, "GoOrder");
        Intent orders = shadowOf(web).getNextStartedActivity();
        assertEquals(UserOrderFromActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("1", orders.getStringExtra("SHOWSTYLE"));
        // After GoOrder the web screen is also finishing, not just starting the orders list.
        assertTrue(web.isFinishing());
    }

    @Test
    public void backToTheHomePageReachesTheRunningLauncher() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        WebViewActivity web = (WebViewActivity) Screen.openFromAccount(main, R.id.my_account_aboutus_layout);
        Screen.callScript(web.findViewById(R.id.pw_view), "GoIndex");
        Intent home = shadowOf(web).getNextStartedActivity();
        // Robolectric keeps no tasks: Android hands the intent of a single-task screen to the running one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(home.getComponent(), 0).launchMode);
        // Delivers the home intent to the already running main screen by hand, as the system would
        // for its single-task launch mode.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, home);
        // The pager back at index 0 shows the new intent took the app to the home page.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());
    }
}
