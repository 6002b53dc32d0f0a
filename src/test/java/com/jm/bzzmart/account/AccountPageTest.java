package com.jm.bzzmart.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.WebViewActivity;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCardActivity;
import com.jm.bzzmart.ui.myaccount.view.BzzCouponActivity;
import com.jm.bzzmart.ui.myaccount.view.CheckInActivity;
import com.jm.bzzmart.ui.myaccount.view.CouponActivity;
import com.jm.bzzmart.ui.myaccount.view.EWalletActivity;
import com.jm.bzzmart.ui.myaccount.view.InviteFriendsActivity;
import com.jm.bzzmart.ui.myaccount.view.LikedActivity;
import com.jm.bzzmart.ui.myaccount.view.MemberRenewalActivity;
import com.jm.bzzmart.ui.myaccount.view.MyCreditPointActivity;
import com.jm.bzzmart.ui.myaccount.view.MyProfileActivity;
import com.jm.bzzmart.ui.myaccount.view.NotVerifiedActivity;
import com.jm.bzzmart.ui.myaccount.view.SettingsActivity;
import com.jm.bzzmart.ui.mygroup.view.MyGroupActivity;
import com.jm.bzzmart.ui.orderfrom.view.UserOrderFromActivity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account tab: what it shows of the member, the screens its shortcuts open, and an account
 * whose e-mail is not confirmed yet.
 */
@RunWith(AppTestRunner.class)
public class AccountPageTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    /** Logs in, then opens the account tab at the app's next start (the page reads the stored member then). */
    private static MainActivity accountTabNextStart(String memberNo, String password) throws Exception {
        // The first MainActivity only performs the login and is then left behind; the second one
        // is a fresh start on the stored member.
        Screen.login(Screen.start(MainActivity.class), memberNo, password);
        MainActivity main = Screen.start(MainActivity.class);
        Screen.click(main.findViewById(R.id.footmenu_4));
        Screen.settle(main);
        return main;
    }

    /**
     * A hidden view reads as "", so a badge that is not shown fails an equality check instead of
     * passing on stale text.
     */
    private static String shown(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void accountPageShowsTheMemberAndTheOrderBadges() throws Exception {
        MainActivity main = accountTabNextStart("BZ100001", "alice123");
        List<String> page = Steps.accountPage(main);
        assertTrue(page.toString(), page.containsAll(Arrays.asList(
                "Alice Moore", "Gold membership", "BZ100001", "500.00", "120", "Member renewal", "2028-06-30")));
        assertEquals("1", shown(main, R.id.my_account_tobeshipped_count));
        assertEquals("1", shown(main, R.id.my_account_delevering_count));
        assertEquals("1", shown(main, R.id.my_account_waitforcomment_count));
    }

    @Test
    public void renewalRowShowsRightAfterLoggingIn() throws Exception {
        // Here the login runs on the same MainActivity that stays open, with no restart, so the
        // renewal row must update on the live tab.
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Activity renewal = Screen.openFromAccount(main, R.id.frag_my_account_member_renewal_layout);
        // Screen.text joins the shown texts with " | " in layout order, so this only matches when
        // the renewal label is directly followed by its date.
        assertTrue(Screen.text(main).contains("Member renewal | 2028-06-30"));
        assertTrue(renewal instanceof MemberRenewalActivity);
    }

    @Test
    public void eachShortcutOpensItsScreen() throws Exception {
        MainActivity main = accountTabNextStart("BZ100001", "alice123");
        // LinkedHashMap keeps the taps in the order listed; the four order rows all lead to
        // UserOrderFromActivity.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.my_account_unpaid_layout, UserOrderFromActivity.class);
        screens.put(R.id.my_account_tobeshipped_layout, UserOrderFromActivity.class);
        screens.put(R.id.my_account_delevering_layout, UserOrderFromActivity.class);
        screens.put(R.id.my_account_waitforcomment_layout, UserOrderFromActivity.class);
        screens.put(R.id.my_account_mygroupbuy_layout, MyGroupActivity.class);
        screens.put(R.id.my_account_coupon_layout, CouponActivity.class);
        screens.put(R.id.my_account_bzzcard_layout, BzzCardActivity.class);
        screens.put(R.id.my_account_bzzcoupon_layout, BzzCouponActivity.class);
        screens.put(R.id.my_account_ewallet, EWalletActivity.class);
        screens.put(R.id.my_account_creditpoint, MyCreditPointActivity.class);
        screens.put(R.id.my_account_check_in_layout, CheckInActivity.class);
        screens.put(R.id.my_account_invite_friends_layout, InviteFriendsActivity.class);
        screens.put(R.id.my_account_liked_layout, LikedActivity.class);
        screens.put(R.id.frag_my_account_member_renewal_layout, MemberRenewalActivity.class);
        screens.put(R.id.my_account_return, AfterSalesServiceActivity.class);
        screens.put(R.id.frag_my_account_setting, SettingsActivity.class);
        screens.put(R.id.my_account_aboutus_layout, WebViewActivity.class);
        screens.put(R.id.my_account_login, MyProfileActivity.class);
        for (Map.Entry<Integer, Class<?>> shortcut : screens.entrySet()) {
            // tap moves Robolectric's clock by a second first, so the 500 ms double-tap guard
            // never swallows the next row.
            tap(main.findViewById(shortcut.getKey()));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // screen its own tap asked for. A tap that opens nothing gives null and fails on the
            // next line.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(shortcut.getValue().getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void unconfirmedAccountWaitsForTheEmailLink() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        // The login of BZ100002 succeeds, but the profile row then opens NotVerifiedActivity
        // instead of the profile.
        Screen.login(main, "BZ100002", "bob12345");
        Screen.click(main.findViewById(R.id.footmenu_4));
        tap(main.findViewById(R.id.my_account_login));
        Activity notVerified = Screen.next(main);
        assertTrue(notVerified instanceof NotVerifiedActivity);
        assertEquals("bob@example.com", shown(notVerified, R.id.not_verified_act_email));

        tap(notVerified.findViewById(R.id.not_verified_act_continue));
        // The app's check answers on an io thread, so the looper runs until the toast appears.
        Screen.idleUntil(() -> "Failed verification...".equals(toast()));

        // the link of the mail the shop sent on registration
        Screen.http(shopapi.ShopApiServer.ensureRunning() + "index.php?route=stub/verify&member=BZ100002", "GET", null);
        tap(notVerified.findViewById(R.id.not_verified_act_continue));
        Screen.idleUntil(notVerified::isFinishing);
        assertEquals("Verification by", toast());

        // Back on the launcher, the same row now opens the profile.
        tap(main.findViewById(R.id.my_account_login));
        assertTrue(Screen.next(main) instanceof MyProfileActivity);
    }
}
