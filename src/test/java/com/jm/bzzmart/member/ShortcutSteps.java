package com.jm.bzzmart.member;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.data.Const;
import com.jm.bzzmart.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the account-page jobs (invite, liked, renewal, after-sales, messages): the app started
 * logged in as BZ100001, a shortcut tapped, a list row found.
 */
final class ShortcutSteps {

    private ShortcutSteps() {
    }

    /**
     * The app started with BZ100001's session stored: logged in from the launcher once, then
     * started again in a fresh process.
     */
    static MainActivity startLoggedIn() throws Exception {
        freshProcess();
        Screen.resetShop();
        Screen.login(Screen.start(MainActivity.class), "BZ100001", "alice123");
        freshProcess();
        MainActivity main = Screen.start(MainActivity.class);
        Screen.settle(main);
        return main;
    }

    /**
     * Robolectric keeps static fields between app starts, so these are set back to how a new
     * process has them: the event bus (which still holds the earlier screens), the double-tap
     * guard's last tap time and the launcher's current tab.
     */
    private static void freshProcess() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field lastTap = AppUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0L);
        Const.FragmentPage.CURRENT_PAGE = 0;
    }

    /** Opens the account tab and taps one of its shortcuts. */
    static Activity openFromAccount(MainActivity main, int shortcut) throws Exception {
        Screen.click(main.findViewById(R.id.footmenu_4));
        return open(main, main.findViewById(shortcut));
    }

    /** Taps a shortcut (after the double-tap guard's interval) and opens the screen it asks for. */
    static Activity open(Activity from, View shortcut) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.click(shortcut);
        Activity opened = Screen.next(from);
        Screen.settle(opened);
        return opened;
    }

    /** The list row that shows the text. */
    static View row(View root, String text) {
        View v = Screen.withText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
