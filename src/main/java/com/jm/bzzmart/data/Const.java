package com.jm.bzzmart.data;

/**
 * App-wide values shared between screens.
 */
public class Const {

    /**
     * Main screen tabs: 0 home, 1 blog list, 2 category, 3 cart, 4 account.
     */
    public static class FragmentPage {
        /**
         * The tab MainActivity shows; it is updated whenever the user switches tabs, so a
         * re-created MainActivity opens on the same tab.
         */
        public static int CURRENT_PAGE = 0;
    }
}
