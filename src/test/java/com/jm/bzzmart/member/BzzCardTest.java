/*
 * Logs in, opens the gift cards from the account page and checks each tab against the test shop's
 * data. The first tab loads with the screen; tapping the used and expired headers switches tabs,
 * and each is awaited until its card's amount shows before its full text is compared.
 */
package com.jm.bzzmart.member;

import android.app.Activity;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardUsedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.jm.bzzmart.member.CouponTest.fromAccount;
import static com.jm.bzzmart.member.CouponTest.tab;
import static org.junit.Assert.assertEquals;

/** Bzz gift cards: each of the three tabs shows the server's cards of its status. */
@RunWith(AppTestRunner.class)
public class BzzCardTest {

    @Before
    public void reset() {
        // Resets the test shop before each test, so the cards match its seeded data.
        Screen.resetShop();
    }

    @Test
    public void theThreeTabsShowTheServersCards() throws Exception {
        Activity cards = fromAccount("BZ100001", "alice123", R.id.my_account_bzzcard_layout);
        // Cards load asynchronously; waiting on the amount avoids comparing an empty tab.
        Screen.idleUntil(() -> tab(cards, BzzCardAvailableFragment.class).contains("K100.00"));
        assertEquals("[K100.00, Bzz Gift Card, Use on any order, 2024-01-01, 2030-12-31]",
                tab(cards, BzzCardAvailableFragment.class).toString());

        // Each header tap switches the tab, whose fragment is then read by type.
        Screen.click(cards.findViewById(R.id.bzzcard_activity_used_layout));
        Screen.idleUntil(() -> tab(cards, BzzCardUsedFragment.class).contains("K50.00"));
        assertEquals("[K50.00, Bzz Gift Card, Use on any order, 2023-06-01, 2024-06-01]",
                tab(cards, BzzCardUsedFragment.class).toString());

        Screen.click(cards.findViewById(R.id.bzzcard_activity_expired_layout));
        Screen.idleUntil(() -> tab(cards, BzzCardExpiredFragment.class).contains("K20.00"));
        assertEquals("[K20.00, Bzz Gift Card, Use on any order, 2023-01-01, 2023-12-31]",
                tab(cards, BzzCardExpiredFragment.class).toString());
    }
}
