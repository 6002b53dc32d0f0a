/*
 * Drives one user's path through a business upgrade: log in as Alice, open her profile from the
 * account tab, enter a placement number on the upgrade screen, pick the one package offered for
 * her level, and follow Buy through billing to delivery. Each screen is taken from the one before
 * it and checked by its joined visible text, so any change to labels or their order fails the
 * test.
 */
package com.jm.bzzmart.product;

import android.app.Activity;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

/**
 * Choosing a JMI package: account, profile, upgrade, the packages of the level, buy, and
 * on through the address steps.
 */
@RunWith(AppTestRunner.class)
public class JmiPackageTest {

    @Before
    public void reset() {
        // Puts the shop's data back before each test, so the texts asserted below do not depend on
        // what an earlier test changed.
        Screen.resetShop();
    }

    @Test
    public void upgradeListsThePackagesOfTheLevelAndBuyGoesToTheAddressSteps() throws Exception {
        MainActivity main = Steps.home();
        Screen.login(main, "BZ100001", "alice123");
        Activity profile = Screen.openFromAccount(main, R.id.my_account_login);
        Screen.tap(profile.findViewById(R.id.my_profile_act_layout_update_business));
        Activity upgrade = Screen.next(profile);
        assertEquals("Upgrade to business | Upgrade to | Platinum | Placement number | Check | Continue", Screen.text(upgrade));
        ((TextView) upgrade.findViewById(R.id.et_placement_no)).setText("BZ100002");
        Screen.tap(upgrade.findViewById(R.id.tv_continue));
        Activity packages = Screen.whenOpened(upgrade);
        // The package list fills in after Continue, so the check waits until the Buy text has
        // appeared.
        Screen.idleUntil(() -> Screen.text(packages).contains("Buy"));
        assertEquals("Choose a Package | Platinum Business Pack | Package | K1500.00 BV 300 | Buy", Screen.text(packages));
        Screen.tap(packages.findViewById(R.id.tv_buy));
        Activity billing = Screen.next(packages);
        Screen.idleUntil(() -> Screen.text(billing).contains("Continue"));
        assertEquals("Billing Details | Alice Moore | +675 7000 1001 | Papua New Guinea,National Capital,Port Moresby,Lot 5, Section 20, Boroko | Continue",
                Screen.text(billing));
        Screen.tap(billing.findViewById(R.id.tv_continue));
        Activity delivery = Screen.next(billing);
        // The last step only waits for the delivery screen to show Alice's details, so reaching it
        // is what this test checks.
        Screen.idleUntil(() -> Screen.text(delivery).startsWith("Delivery Details | Alice Moore"));
    }
}
