package com.jm.bzzmart.order;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Steps the order tests share: Alice's account page, its shortcuts, rows and tab pages.
 */
final class Orders {

    private Orders() {
    }

    /**
     * The shop back to its seed, and no screen of an earlier test still listening on the event
     * bus: Robolectric never destroys them, and a login's refresh event would reach them.
     */
    static void freshStart() throws Exception {
        Screen.resetShop();
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        EventBus bus = EventBus.getDefault();
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(bus)).keySet())) {
            bus.unregister(subscriber);
        }
    }

    /** The app from its start, logged in as Alice, on the account page. */
    static MainActivity alicesAccount() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Screen.settle(main);
        return main;
    }

    /**
     * Taps a view that opens a screen and shows that screen once it has loaded. The app ignores a
     * tap that follows the last one within half a second of its clock, which Robolectric keeps
     * still (and sets back for every test), so the last tap's time is cleared first.
     */
    static Activity open(Activity from, View view) throws Exception {
        Field last = AppUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        Screen.click(view);
        Activity next = Screen.next(from);
        Screen.settle(next);
        return next;
    }

    /** Taps the list row that shows the given text. */
    static void tapRow(View root, String text) {
        View view = Screen.withText(root, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        Screen.click(view);
    }

    /** The view of the shown tab page of the given fragment class. */
    static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page of " + type.getSimpleName());
    }

    static String shown(View root) {
        return String.join(" | ", Screen.texts(root));
    }
}
