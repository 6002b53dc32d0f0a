/*
 * Covers member-number login, plain and business registration, the forgotten-password flow and the
 * refusals of each form, all starting from the launcher's account tab after a shop reset.
 * loginScreen taps the account tab while nobody is signed in and returns the screen it opens,
 * which every test starts from. When a screen finishes with a result, Steps.returnTo hands that
 * result to the screen that started it, and the test then checks that the parent finishes or stays
 * open. Assertions read toasts, dialogs, screen texts and the state UserManager keeps.
 */
package com.jm.bzzmart.account;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.login.view.TermsAndConditionsActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.Screen.toast;
import static com.jm.bzzmart.account.Steps.accountPage;
import static com.jm.bzzmart.account.Steps.returnTo;
import static com.jm.bzzmart.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Logging in with a member number, registering and resetting a forgotten password, from the
 * account tab of the launcher.
 */
@RunWith(AppTestRunner.class)
public class LoginTest {

    /**
     * Runs before every test so each one sees the same seeded members and no leftover session.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    private static Activity loginScreen(MainActivity main) throws Exception {
        // The tests call this only while signed out, when the account tab opens the login screen
        // instead of the account page.
        Screen.click(main.findViewById(R.id.footmenu_4));
        return Screen.next(main);
    }

    @Test
    public void logInShowsTheAccountAndAfterLogOutOffersTheName() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Activity login = loginScreen(main);
        type(login, R.id.act_login_username, "BZ100001");
        type(login, R.id.act_login_password, "alice123");
        Screen.click(login.findViewById(R.id.act_login));
        // A successful login finishes the login screen; the wait lets the request complete.
        Screen.idleUntil(login::isFinishing);
        // The token is kept so that, after logout, the test can check its subscription was
        // dropped.
        String token = UserManager.getUserToken();
        assertTrue(Steps.subscribed(token));

        Screen.click(main.findViewById(R.id.footmenu_4));
        Screen.settle(main);
        // Checks the account tab shows the seeded member's name, rank wording and number, plus two
        // figures from that account.
        assertTrue(accountPage(main).containsAll(Arrays.asList("Alice Moore", "Gold membership", "BZ100001", "500.00", "120")));

        tap(main.findViewById(R.id.frag_my_account_setting));
        Activity settings = Screen.next(main);
        Screen.click(settings.findViewById(R.id.act_settings_log_out));
        // Logging out finishes the settings screen and unsubscribes the old token.
        assertTrue(settings.isFinishing());
        assertFalse(Steps.subscribed(token));
        // After logout the launcher returns to its first page, index 0 of the ViewPager.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());

        login = loginScreen(main);
        // The reopened login screen keeps the last member number in the username field.
        assertEquals("BZ100001", ((TextView) login.findViewById(R.id.act_login_username)).getText().toString());
    }

    @Test
    public void registerLogsTheNewMemberIn() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Activity login = loginScreen(main);
        tap(login.findViewById(R.id.act_login_signup));
        Activity register = Screen.next(login);

        // The agreement link opens the terms screen, which is finished by hand to get back to the
        // form.
        tap(register.findViewById(R.id.act_register_agreement));
        Activity terms = Screen.next(register);
        assertTrue(terms instanceof TermsAndConditionsActivity);
        // The first argument prints the screen's whole text if the assertion fails.
        assertTrue(Screen.text(terms), Screen.texts(terms.getWindow().getDecorView()).contains("Terms and Conditions"));
        terms.finish();

        type(register, R.id.act_register_email, "dave@example.com");
        type(register, R.id.act_register_psw, "dave1234");
        type(register, R.id.act_register_fullname, "Dave Green");
        // Fills act_register_sponsorid with an existing member number.
        type(register, R.id.act_register_sponsorid, "BZ100001");
        ((CheckBox) register.findViewById(R.id.act_register_agreement_checkbox)).setChecked(true);
        tap(register.findViewById(R.id.act_register_button));
        Screen.idleUntil(register::isFinishing);
        // Passes the register screen's result to the login screen, which then finishes too.
        returnTo(login, register);
        assertTrue(login.isFinishing());
        assertTrue(Steps.subscribed(UserManager.getUserToken()));

        Screen.click(main.findViewById(R.id.footmenu_4));
        Screen.settle(main);
        // A plain registration shows the "Preferred customer" wording; the member number is
        // generated, so it is read from UserManager.
        assertTrue(accountPage(main).toString(), accountPage(main).containsAll(Arrays.asList("Dave Green", "Preferred customer", UserManager.getMEMBERNO())));
    }

    @Test
    public void registerAsABusinessMemberSendsTheRankAndPlacement() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Activity login = loginScreen(main);
        tap(login.findViewById(R.id.act_login_signup));
        Activity register = Screen.next(login);
        View rank = register.findViewById(R.id.act_register_membership_rank);
        tap(register.findViewById(R.id.act_register_busine_mem));
        // Choosing business member and then preferred customer hides the rank picker again.
        tap(register.findViewById(R.id.act_register_pre_cus));
        assertEquals(View.GONE, rank.getVisibility());

        tap(register.findViewById(R.id.act_register_busine_mem));
        tap(rank);
        // The rank picker opens a dialog, and its gold entry is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.user_rank_dialog_gold));
        // The placement member number typed into act_register_plackm_exittext is checked after
        // registration.
        type(register, R.id.act_register_plackm_exittext, "BZ100001");
        type(register, R.id.act_register_email, "erin@example.com");
        type(register, R.id.act_register_psw, "erin1234");
        type(register, R.id.act_register_fullname, "Erin Black");
        ((CheckBox) register.findViewById(R.id.act_register_agreement_checkbox)).setChecked(true);
        tap(register.findViewById(R.id.act_register_button));
        Screen.idleUntil(register::isFinishing);
        // The placement entered on the form is the one UserManager stores for the new member.
        assertEquals("BZ100001", UserManager.getPLACEMENTNO());
    }

    @Test
    public void forgottenPasswordMailsTheMemberAndGoesBackToLogin() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Activity login = loginScreen(main);
        tap(login.findViewById(R.id.act_login_findpassword));
        Activity forgotten = Screen.next(login);
        type(forgotten, R.id.et_account_number, "BZ100002");
        tap(forgotten.findViewById(R.id.tv_continue));
        Activity submit = Screen.whenOpened(forgotten);
        // The confirmation screen shows the e-mail masked and repeats the member number.
        assertTrue(Screen.texts(submit.getWindow().getDecorView()).containsAll(Arrays.asList(
                "A verification email has been sent to b***b@example.com.", "Your member number is BZ100002.")));

        // The first continue sends the mail; the same button then changes its label to go back,
        // and the wait watches for that label.
        tap(submit.findViewById(R.id.tv_continue));
        TextView button = submit.findViewById(R.id.tv_continue);
        Screen.idleUntil(() -> "Back to login".contentEquals(button.getText()));
        tap(button);
        assertTrue(submit.isFinishing());
        // The submit screen's result goes to the forgotten screen, which finishes and leaves the
        // login screen open.
        returnTo(forgotten, submit);
        assertTrue(forgotten.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginRegisterAndForgottenRefuseWhatTheyCannotUse() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Activity login = loginScreen(main);
        // The login checks run in order: blank member number, then blank password, then the
        // server's rejection.
        type(login, R.id.act_login_username, "");
        Screen.click(login.findViewById(R.id.act_login));
        assertEquals("Membership Number is blank", toast());
        type(login, R.id.act_login_username, "BZ100001");
        Screen.click(login.findViewById(R.id.act_login));
        assertEquals("Password is blank", toast());
        type(login, R.id.act_login_password, "wrong-password");
        Screen.click(login.findViewById(R.id.act_login));
        Screen.idleUntil(() -> "Incorrect member number or password".equals(toast()));
        // A rejected login leaves nobody signed in.
        assertFalse(UserManager.isLogin());

        tap(login.findViewById(R.id.act_login_signup));
        Activity register = Screen.next(login);
        // Each row holds e-mail, password, full name and the expected toast, and each row breaks
        // one field. These toasts show while the agreement box is still unticked, so the field
        // checks run before the agreement is considered.
        String[][] forms = {
                {"dave@example", "dave1234", "Dave Green", "Email error"},
                {"dave@example.com", "", "Dave Green", "Password error"},
                {"dave@example.com", "dave1234", "", "FullName error"},
        };
        for (String[] form : forms) {
            type(register, R.id.act_register_email, form[0]);
            type(register, R.id.act_register_psw, form[1]);
            type(register, R.id.act_register_fullname, form[2]);
            tap(register.findViewById(R.id.act_register_button));
            assertEquals(form[3], toast());
        }
        // with the agreement not ticked, nothing is sent and nothing is said
        type(register, R.id.act_register_email, "alice@example.com");
        type(register, R.id.act_register_fullname, "Alice Again");
        // With valid fields but no tick, the tap must add no toast and no dialog; the counts
        // before and after are compared.
        int toasts = ShadowToast.shownToastCount();
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(register.findViewById(R.id.act_register_button));
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertSame(shown, ShadowDialog.getLatestDialog());
        ((CheckBox) register.findViewById(R.id.act_register_agreement_checkbox)).setChecked(true);
        tap(register.findViewById(R.id.act_register_button));
        // Once ticked, the form reaches the server, which refuses an e-mail a seeded member
        // already uses.
        Screen.idleUntil(() -> "An account with alice@example.com already exists".equals(toast()));

        // The login screen is still open behind registration, so its forgotten-password link can
        // be tapped.
        tap(login.findViewById(R.id.act_login_findpassword));
        Activity forgotten = Screen.next(login);
        tap(forgotten.findViewById(R.id.tv_continue));
        // A blank account number is refused on the device.
        assertEquals("Account Number can not empty", toast());
        type(forgotten, R.id.et_account_number, "BZ999999");
        tap(forgotten.findViewById(R.id.tv_continue));
        // An unknown number is refused by the server, and the message names it.
        Screen.idleUntil(() -> "No member with number BZ999999".equals(toast()));
    }
}
