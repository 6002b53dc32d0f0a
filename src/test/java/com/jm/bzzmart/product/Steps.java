package com.jm.bzzmart.product;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the product tests do as a user: rows, the option popup, the home page. */
final class Steps {

    private Steps() {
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
        Screen.tap(view);
    }

    /** The launcher with its home page loaded. */
    static MainActivity home() {
        MainActivity main = Screen.start(MainActivity.class);
        View home = main.findViewById(R.id.pull_recycler);
        Screen.idleUntil(() -> Screen.texts(home).contains("Smartphone X5"));
        return main;
    }

    /** Opens the product shown on the home page with the given text (once its section has come), and waits for its page. */
    static Activity openFromHome(MainActivity main, String text) throws Exception {
        View home = main.findViewById(R.id.pull_recycler);
        Screen.idleUntil(() -> Screen.withText(home, text) != null);
        tapRow(home, text);
        Activity detail = Screen.next(main);
        Screen.idleUntil(() -> Screen.text(detail).contains("stock "));
        return detail;
    }

    /** The content of the option popup last shown. */
    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.isShowing() ? window.getContentView() : null;
    }

    static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }
}
