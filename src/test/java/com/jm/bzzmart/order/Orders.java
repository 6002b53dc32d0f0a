package com.jm.bzzmart.order;

import android.app.Activity;
import android.view.View;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.Screen;

/**
 * Steps the order tests share: a row of Alice's account tab opened, what a view shows.
 */
final class Orders {

    private Orders() {
    }

    /** The app from its start, logged in as Alice; returns the screen a row of her account tab opens. */
    static Activity fromAlicesAccount(int row) throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        return Screen.openFromAccount(main, row);
    }

    static String shown(View root) {
        return String.join(" | ", Screen.texts(root));
    }
}
