package com.jm.bzzmart.member;

import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.Screen;

/**
 * Steps of the account-page jobs (invite, liked, renewal, after-sales, messages): the app started
 * logged in as BZ100001.
 */
final class ShortcutSteps {

    private ShortcutSteps() {
    }

    /** The app started with BZ100001's session stored: logged in from the launcher once, then started again. */
    static MainActivity startLoggedIn() throws Exception {
        Screen.resetShop();
        Screen.login(Screen.start(MainActivity.class), "BZ100001", "alice123");
        MainActivity main = Screen.start(MainActivity.class);
        Screen.settle(main);
        return main;
    }
}
