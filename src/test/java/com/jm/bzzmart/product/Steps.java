package com.jm.bzzmart.product;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** What the product tests do as a user: taps, rows, the option popup, the home page. */
final class Steps {

    private Steps() {
    }

    /** A tap a second after the last one: the screens ignore a tap within 500 ms of another. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Screen.click(view);
    }

    /** Taps the row (the nearest tappable view) that shows the text. */
    static void tapRow(View root, String text) {
        View view = Screen.withText(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not shown: " + Screen.texts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The launcher with its home page loaded. */
    static MainActivity home() {
        // The tab a new process of the app starts on (an earlier test may have left another).
        com.jm.bzzmart.data.Const.FragmentPage.CURRENT_PAGE = 0;
        MainActivity main = Screen.start(MainActivity.class);
        View home = main.findViewById(R.id.pull_recycler);
        Screen.idleUntil(() -> Screen.texts(home).contains("Smartphone X5"));
        return main;
    }

    /** Opens the product shown on the home page with the given text, and waits for its page. */
    static Activity openFromHome(MainActivity main, String text) throws Exception {
        tapRow(main.findViewById(R.id.pull_recycler), text);
        Activity detail = Screen.next(main);
        Screen.idleUntil(() -> Screen.text(detail).contains("stock "));
        return detail;
    }

    /** The content of the option popup last shown. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.isShowing() ? window.getContentView() : null;
    }

    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }
}
