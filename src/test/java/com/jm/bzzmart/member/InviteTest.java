/*
 * Robolectric tests of the invite-friends screen. Before each test, ShortcutSteps.startLoggedIn
 * starts the app with a stored session and the screen is opened from the account page. The send
 * helper then fills the e-mail and remarks fields and taps submit. One test checks the success
 * toast, the new invitation placed ahead of the earlier one, and the cleared e-mail field. The
 * other checks that blank, malformed and existing-member addresses are each refused with a toast.
 */
package com.jm.bzzmart.member;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Invite friends, from the account page's shortcut: an e-mail and remarks are sent and the list of
 * invitations shows who was invited.
 */
@RunWith(AppTestRunner.class)
public class InviteTest {

    /**
     * Set anew before each test by openInviteFriends; every helper and test reads its views from
     * it.
     */
    private Activity invite;

    @Before
    public void openInviteFriends() throws Exception {
        MainActivity main = ShortcutSteps.startLoggedIn();
        invite = Screen.openFromAccount(main, R.id.my_account_invite_friends_layout);
    }

    private View list() {
        return invite.findViewById(R.id.invite_friends_act_recyclerview);
    }

    private void send(String email, String remarks) {
        ((TextView) invite.findViewById(R.id.invite_friends_act_email_address)).setText(email);
        ((TextView) invite.findViewById(R.id.invite_friends_act_remarks)).setText(remarks);
        Screen.click(invite.findViewById(R.id.invite_friends_act_submit));
    }

    @Test
    public void sentInvitationShowsInTheList() {
        send("carol@example.com", "Join me on Bzzmart");
        // The list fills only after the request returns, so the test waits for the new address
        // before asserting.
        Screen.idleUntil(() -> Screen.texts(list()).contains("carol@example.com"));

        assertEquals("Submit Success", ShadowToast.getTextOfLatestToast());
        String shown = String.join(" | ", Screen.texts(list()));
        // Only the first two digits of the new row's date are matched, while the earlier
        // invitation is checked to the second at the end of the joined text.
        assertTrue(shown, shown.startsWith("carol@example.com | Not registered | 20"));
        assertTrue(shown, shown.endsWith(" | friend@example.com | Not registered | 2024-02-10 10:00:00"));
        assertEquals("", ((TextView) invite.findViewById(R.id.invite_friends_act_email_address)).getText().toString());
    }

    @Test
    public void refusedAddressesShowTheirMessage() {
        send("", "hi");
        assertEquals("Email error", ShadowToast.getTextOfLatestToast());
        send("carol.example.com", "hi");
        assertEquals("Email error", ShadowToast.getTextOfLatestToast());

        send("bob@example.com", "hi");
        Screen.idleUntil(() -> "bob@example.com is already a member".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Screen.texts(list()).contains("bob@example.com"));
    }
}
