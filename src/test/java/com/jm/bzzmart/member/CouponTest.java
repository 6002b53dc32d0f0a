/*
 * Tests the coupon tabs and holds the shared helpers the other member tests import: fromAccount
 * starts the app, logs in and taps an account-page shortcut, and tab lists the texts of a tab's
 * fragment. Each tab loads asynchronously, so the test waits on a known coupon code before
 * comparing a tab's full text.
 */
package com.jm.bzzmart.member;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.myaccount.fragment.CouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponUsedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Coupons: the account page's shortcut opens the three tabs, each with the server's coupons. */
@RunWith(AppTestRunner.class)
public class CouponTest {

    @Before
    public void reset() {
        // Resets the test shop before each test, so the coupons match its seed.
        Screen.resetShop();
    }

    /** From the launcher, logs in and taps the account page's shortcut; returns the screen it opens. */
    static Activity fromAccount(String memberNo, String password, int shortcut) throws Exception {
        // Each call starts a fresh MainActivity, so the caller gets only the screen the shortcut
        // opens.
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, memberNo, password);
        return Screen.openFromAccount(main, shortcut);
    }

    /** The texts of the tab's fragment. */
    static List<String> tab(Activity screen, Class<? extends Fragment> type) {
        // Finds the tab's page by its fragment class, so a tab can be read even while another is
        // shown.
        return Screen.texts(Screen.page(screen, type));
    }

    @Test
    public void theThreeTabsShowTheServersCoupons() throws Exception {
        Activity coupons = fromAccount("BZ100001", "alice123", R.id.my_account_coupon_layout);
        Screen.idleUntil(() -> tab(coupons, CouponAvailableFragment.class).contains("SAVE50"));
        // Two available coupons, each with amount, code, minimum order, start date, a " - "
        // separator and end date.
        assertEquals("[K10.00, WELCOME10, Orders over K50.00, 2024-01-01,  - , 2030-12-31, "
                + "K50.00, SAVE50, Orders over K300.00, 2024-01-01,  - , 2030-12-31]",
                tab(coupons, CouponAvailableFragment.class).toString());

        Screen.click(coupons.findViewById(R.id.coupon_activity_used_layout));
        Screen.idleUntil(() -> tab(coupons, CouponUsedFragment.class).contains("SPRING5"));
        // A coupon still available must not also show under used.
        assertFalse(tab(coupons, CouponUsedFragment.class).contains("WELCOME10"));

        Screen.click(coupons.findViewById(R.id.coupon_activity_expired_layout));
        Screen.idleUntil(() -> tab(coupons, CouponExpiredFragment.class).contains("NEWYEAR20"));
        assertEquals("[K20.00, NEWYEAR20, Orders over K100.00, 2023-12-20,  - , 2024-01-10]",
                tab(coupons, CouponExpiredFragment.class).toString());
    }
}
