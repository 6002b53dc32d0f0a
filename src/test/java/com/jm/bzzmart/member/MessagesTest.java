/*
 * Robolectric tests of the unread-message badge and the message list, both reached from the
 * launcher's page headers. The header helper finds the message icon on a given launcher page, and
 * badge reads its count. One test logs in on a fresh launcher and waits for the badge. The other
 * starts with a stored session and opens the list from the home header. It reads one message in
 * its dialog and waits for both headers to drop from 2 to 1. It then opens the list again from the
 * account page and compares the text.
 */
package com.jm.bzzmart.member;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.myaccount.fragment.MyAccountFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;

/**
 * Messages, from the home page's header: the unread badge, the list, and a message read in full,
 * after which the badges on the home and account headers count one less; the account header
 * opens the same list.
 */
@RunWith(AppTestRunner.class)
public class MessagesTest {

    /** The message icon in the header of the launcher's page of this type. */
    private static View header(MainActivity main, Class<? extends Fragment> page) {
        return Screen.page(main, page).findViewById(R.id.v_message);
    }

    private static String badge(View header) {
        TextView count = header.findViewById(R.id.tv_msg_count);
        // A hidden count reads as empty, so a wait for "2" or "1" holds only once the count is
        // both set and visible.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    @Test
    public void unreadBadgeShowsRightAfterLoggingIn() throws Exception {
        Screen.resetShop();
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        View home = header(main, NewHomeFragment.class);
        Screen.idleUntil(() -> "2".equals(badge(home)));
    }

    @Test
    public void listReadMessageAndUnreadBadge() throws Exception {
        MainActivity main = ShortcutSteps.startLoggedIn();
        View home = header(main, NewHomeFragment.class);
        Screen.idleUntil(() -> "2".equals(badge(home)));

        Activity messages = Screen.open(main, home);
        assertEquals("Messages | New coupon | 2024-05-10 08:00:00 | Your order has shipped | 2024-05-03 15:00:00 | "
                + "Welcome | 2024-01-01 09:00:00 | No more data", Screen.text(messages));

        Screen.click(Screen.row(messages.findViewById(R.id.pull_recycler), "New coupon"));
        Screen.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && Screen.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).toString()
                .equals("[New coupon, SAVE50 is waiting in your account., OK]"));
        // One read message must lower both headers; the account page's header is looked up here
        // before its footer tab is chosen.
        Screen.idleUntil(() -> "1".equals(badge(home)) && "1".equals(badge(header(main, MyAccountFragment.class))));

        // The fourth footer item is tapped before the account page's header is used to open the
        // list a second time.
        Screen.click(main.findViewById(R.id.footmenu_4));
        Activity fromAccount = Screen.open(main, header(main, MyAccountFragment.class));
        assertEquals(Screen.text(messages), Screen.text(fromAccount));
    }
}
