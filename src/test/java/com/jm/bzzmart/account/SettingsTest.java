/*
 * Signs in, puts a 2048-byte file in the cache directory so the cache is not empty, then opens
 * settings from the account tab. It checks that clearing the cache asks first and resets the size
 * to 0B, that account security shows the member's e-mail, and that the terms open in a
 * WebViewActivity.
 */
package com.jm.bzzmart.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.WebViewActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The settings screen from the account tab: the cache, the e-mail under account security and the
 * terms. Logging out is in LoginTest, the address book in cart/AddressBookTest, the check for a
 * newer version in push/PushUpdateWebTest.
 */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    /**
     * Runs before every test so it starts from the same seeded shop state.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The first text found in the window is taken as the screen's title.
     */
    private static String title(Activity screen) {
        return Screen.texts(screen.getWindow().getDecorView()).get(0);
    }

    @Test
    public void settingsShowCacheSecurityAndTerms() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        // Without this file the size could already read 0B, and clearing would prove nothing.
        Files.write(new File(main.getCacheDir(), "page.html").toPath(), new byte[2048]);
        Activity settings = Screen.openFromAccount(main, R.id.frag_my_account_setting);

        assertNotEquals("0B", text(settings, R.id.tv_cache_size));
        Screen.click(settings.findViewById(R.id.tv_cache_size));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Confirm Clear Cache ?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        // The positive button of the confirm dialog clears the cache; the label then reads 0B.
        Screen.click(confirm.findViewById(R.id.tv_positive));
        assertEquals("0B", text(settings, R.id.tv_cache_size));

        Screen.click(settings.findViewById(R.id.act_settings_security));
        Activity security = Screen.next(settings);
        Screen.click(security.findViewById(R.id.act_account_seruity));
        Activity email = Screen.next(security);
        assertEquals("alice@example.com", text(email, R.id.activity_account_secruity_details_email));

        // Settings is still open under the security screens, so its terms row can be tapped
        // directly.
        Screen.click(settings.findViewById(R.id.act_settings_terms_and_conditions));
        Activity terms = Screen.next(settings);
        assertTrue(terms instanceof WebViewActivity);
        assertEquals("Terms and Conditions", title(terms));
    }
}
