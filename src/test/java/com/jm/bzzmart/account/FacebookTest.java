/*
 * Drives the Facebook login and linking flows end to end, with each test starting from a shop
 * reset. facebookLogin opens the login screen from the account tab and taps the Facebook button.
 * It then answers the SDK login the app started with a chosen access token through
 * Steps.facebookSignsIn, so the token decides which path the app takes: a direct sign-in, linking
 * with a password, sign-up, or an error alert. accountTab and shown read back the displayed texts,
 * and the tests assert on them, on toasts and on whether screens finish. The main field is set by
 * facebookLogin or by the test itself, and it must be set before accountTab runs.
 */
package com.jm.bzzmart.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.login.view.FacebookConnectActivity;
import com.jm.bzzmart.ui.login.view.FacebookSignUpActivity;
import com.jm.bzzmart.ui.login.view.RegisterActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.Screen.toast;
import static com.jm.bzzmart.Screen.whenOpened;
import static com.jm.bzzmart.account.Steps.accountPage;
import static com.jm.bzzmart.account.Steps.facebookSignsIn;
import static com.jm.bzzmart.account.Steps.returnTo;
import static com.jm.bzzmart.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in with Facebook from the login screen (a linked member signs in, a member with the same
 * e-mail links with the password, a new one signs up), and linking or unlinking Facebook from the
 * account page. Facebook's own login is the host's part: it answers with a seeded access token.
 */
@RunWith(AppTestRunner.class)
public class FacebookTest {

    /**
     * Runs before every test so each one starts from the same seeded shop state rather than one
     * left by an earlier test.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    /**
     * Assigned by facebookLogin or by a test and read by accountTab; calling accountTab before it
     * is assigned throws a NullPointerException on main.findViewById.
     */
    private MainActivity main;

    /** The login screen, reached from the account tab, after the user signed in to Facebook. */
    private Activity facebookLogin(String accessToken) throws Exception {
        main = Screen.start(MainActivity.class);
        Screen.click(main.findViewById(R.id.footmenu_4));
        Activity login = Screen.next(main);
        // The tap must come first: facebookSignsIn takes the next activity started for a result
        // from this screen, which is the SDK login this tap starts.
        tap(login.findViewById(R.id.rv_facebook_login));
        // The token string passed here decides which branch the app follows once Facebook answers.
        facebookSignsIn(login, accessToken);
        return login;
    }

    private List<String> accountTab() {
        Screen.click(main.findViewById(R.id.footmenu_4));
        // Settles the launcher before reading, so the texts returned are those of the loaded
        // account page.
        Screen.settle(main);
        return accountPage(main);
    }

    private static List<String> shown(Activity screen) {
        // Reads every text in the window's decor view, not just one fragment, so headers and
        // prefilled fields all count.
        return Screen.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void linkedMemberSignsInWithFacebook() throws Exception {
        Activity login = facebookLogin("fb-token-alice");
        // A token already linked to a member ends with the login screen finishing itself, without
        // opening another screen.
        Screen.idleUntil(login::isFinishing);
        // Signing in subscribes push messaging to the user's token as a topic, and
        // Steps.subscribed reads that subscription list back.
        assertTrue(Steps.subscribed(UserManager.getUserToken()));
        assertTrue(accountTab().containsAll(Arrays.asList("Alice Moore", "BZ100001", "Disconnect Your Facebook")));

        // after logging out, the login screen offers the member number of the Facebook login
        tap(main.findViewById(R.id.frag_my_account_setting));
        // Logs out from the settings screen; tapping the account tab afterwards opens the login
        // screen again instead of the account page.
        Screen.click(Screen.next(main).findViewById(R.id.act_settings_log_out));
        Screen.click(main.findViewById(R.id.footmenu_4));
        // The username field is prefilled with the member number of the account that signed in
        // through Facebook.
        assertEquals("BZ100001", ((TextView) Screen.next(main).findViewById(R.id.act_login_username)).getText().toString());
    }

    @Test
    public void memberWithTheSameEmailLinksFacebookWithThePassword() throws Exception {
        Activity login = facebookLogin("fb-token-bob");
        // A Facebook e-mail that matches an existing member opens the connect screen, which shows
        // that member's details.
        Activity connect = whenOpened(login);
        assertTrue(connect instanceof FacebookConnectActivity);
        assertTrue(shown(connect).containsAll(Arrays.asList("bob@example.com", "Bob Turner", "BZ100002")));

        type(connect, R.id.act_login_password, "bob12345");
        tap(connect.findViewById(R.id.act_login));
        Screen.idleUntil(connect::isFinishing);
        // The connect screen finished with a result; returnTo hands it to the login screen, which
        // then finishes as well.
        returnTo(login, connect);
        assertTrue(login.isFinishing());
        assertTrue(accountTab().containsAll(Arrays.asList("Bob Turner", "BZ100002", "Disconnect Your Facebook")));
    }

    @Test
    public void newFacebookUserSignsUp() throws Exception {
        Activity login = facebookLogin("fb-token-carol");
        // An e-mail with no matching member opens the sign-up screen, prefilled from the Facebook
        // profile.
        Activity signUp = whenOpened(login);
        assertTrue(signUp instanceof FacebookSignUpActivity);
        assertTrue(shown(signUp).containsAll(Arrays.asList("carol@example.com", "Carol White")));

        // Fills act_friends with an existing member number before submitting.
        type(signUp, R.id.act_friends, "BZ100001");
        tap(signUp.findViewById(R.id.act_login));
        Screen.idleUntil(signUp::isFinishing);
        returnTo(login, signUp);
        assertTrue(login.isFinishing());
        assertTrue(Steps.subscribed(UserManager.getUserToken()));
        // The new member's number is generated, so the expected value is read from UserManager
        // instead of being written out.
        assertTrue(accountTab().containsAll(Arrays.asList("Carol White", UserManager.getMEMBERNO(), "Disconnect Your Facebook")));
    }

    @Test
    public void accountPageUnlinksAndLinksFacebook() throws Exception {
        main = Screen.start(MainActivity.class);
        // Starts from a member already linked to Facebook, so the account page first offers to
        // disconnect.
        Screen.login(main, "BZ100001", "alice123");
        assertTrue(accountTab().contains("Disconnect Your Facebook"));

        tap(main.findViewById(R.id.ll_facebook));
        // Unlinking is confirmed in an alert; Steps.alert waits until a non-progress alert is
        // showing before the positive button is clicked.
        Screen.click(Steps.alert().getButton(DialogInterface.BUTTON_POSITIVE));
        // The label switches to the connect wording only after the unlink request completes, hence
        // the wait.
        Screen.idleUntil(() -> accountPage(main).contains("Connect Your Facebook"));
        assertEquals("Your Facebook is now Disconnected", toast());

        // A blank password is refused before any Facebook login starts, so no Facebook answer is
        // given here.
        linkWithPassword(main, "");
        assertEquals("Password is blank", toast());
        linkWithPassword(main, "wrong-password");
        // With a wrong password the app still starts the Facebook login; the error toast appears
        // only after the token is answered, so the answer comes before the wait.
        facebookSignsIn(main, "fb-token-alice");
        Screen.idleUntil(() -> "Incorrect member number or password".equals(toast()));
        linkWithPassword(main, "alice123");
        facebookSignsIn(main, "fb-token-alice");
        Screen.idleUntil(() -> accountPage(main).contains("Disconnect Your Facebook"));
        assertEquals("Your Facebook is now Connected", toast());
    }

    /** Taps "Connect Your Facebook" and confirms the password the dialog asks for. */
    private static void linkWithPassword(MainActivity main, String password) {
        tap(main.findViewById(R.id.ll_facebook));
        // The password prompt is the latest dialog shown, read through Robolectric's ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        // tv_link is the dialog's own submit view, not an alert button.
        Screen.click(dialog.findViewById(R.id.tv_link));
    }

    @Test
    public void facebookScreensRefuseWhatTheyCannotUse() throws Exception {
        // An unknown token opens no screen; the app shows an error alert instead.
        Activity login = facebookLogin("fb-token-unknown");
        AlertDialog error = Steps.alert();
        assertEquals("Facebook could not confirm this sign-in. Please try again or register",
                shadowOf(error).getMessage());
        // The negative button of that alert leads to registration.
        Screen.click(error.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(whenOpened(login) instanceof RegisterActivity);

        // Each Facebook attempt needs a new tap, because facebookSignsIn consumes the login
        // activity that was started.
        tap(login.findViewById(R.id.rv_facebook_login));
        facebookSignsIn(login, "fb-token-bob");
        Activity connect = whenOpened(login);
        // Submitting with an empty password is refused on the device with a toast.
        tap(connect.findViewById(R.id.act_login));
        assertEquals("Password is blank", toast());
        type(connect, R.id.act_login_password, "wrong-password");
        tap(connect.findViewById(R.id.act_login));
        Screen.idleUntil(() -> "Incorrect member number or password".equals(toast()));
        // A rejected password keeps the connect screen open for another try; only cancel closes
        // it.
        assertFalse(connect.isFinishing());
        tap(connect.findViewById(R.id.act_cancel));
        assertTrue(connect.isFinishing());

        tap(login.findViewById(R.id.rv_facebook_login));
        facebookSignsIn(login, "fb-token-carol");
        Activity signUp = whenOpened(login);
        // Clears the name that sign-up prefills from Facebook, so the blank-name check fires.
        type(signUp, R.id.act_login_username, "");
        tap(signUp.findViewById(R.id.act_login));
        assertEquals("FullName is blank", toast());
        tap(signUp.findViewById(R.id.act_cancel));
        assertTrue(signUp.isFinishing());
        // None of the refused paths leaves a user signed in.
        assertFalse(UserManager.isLogin());
    }
}
