package com.jm.bzzmart.member;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Member renewal, from the account page's shortcut: a plan is chosen and paid on the shop's pay
 * page, and the renewal shows once in the list and in the account's renewal date. The window is
 * tall enough to show every renewal row.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class RenewalTest {

    @Test
    public void paidRenewalShowsOnceInTheListAndOnTheAccountPage() throws Exception {
        MainActivity main = ShortcutSteps.startLoggedIn();
        Activity renewal = Screen.openFromAccount(main, R.id.frag_my_account_member_renewal_layout);
        assertTrue(Screen.text(main).contains("Member renewal | 2028-06-30"));
        View list = renewal.findViewById(R.id.member_renewal_act_recyclerview);
        assertEquals("[Order no., RN240101001, Product, Membership renewal, 1 year, Price, K100.00, Purchase time, "
                + "2024-01-01 10:00:00]", Screen.texts(list).toString());

        // Two years; tapping the chosen plan again keeps it chosen.
        CheckBox twoYears = renewal.findViewById(R.id.member_renewal_year_two_checkbox);
        Screen.click(twoYears);
        Screen.click(twoYears);
        assertTrue(twoYears.isChecked());
        assertFalse(((CheckBox) renewal.findViewById(R.id.member_renewal_year_one_checkbox)).isChecked());
        Screen.click(renewal.findViewById(R.id.member_renewal_act_confirm_payment));
        Activity web = Screen.whenOpened(renewal);
        Screen.payOnThePayPage(web.findViewById(R.id.pw_view));
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());

        Screen.idleUntil(() -> Screen.texts(list).contains("Membership renewal, 2 years"));
        Screen.settle(renewal);
        String rows = String.join(" | ", Screen.texts(list));
        assertTrue(rows, rows.matches("Order no\\. \\| RN\\d+ \\| Product \\| Membership renewal, 2 years \\| Price \\| K190\\.00 "
                + "\\| Purchase time \\| [-0-9: ]+ \\| Order no\\. \\| RN240101001 \\| .*1 year.*"));
        assertEquals(2, rows.split("Order no\\.").length - 1);
        Screen.idleUntil(() -> Screen.text(main).contains("Member renewal | 2030-06-30"));
    }
}
