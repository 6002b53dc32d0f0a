package com.jm.bzzmart.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import shopapi.ShopApiServer;

import static com.jm.bzzmart.account.Steps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen from the account tab: the cache, the e-mail under account security, the
 * address book, the terms, and the check for a newer version. Logging out is in LoginTest.
 */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String title(Activity screen) {
        return Screen.texts(screen.getWindow().getDecorView()).get(0);
    }

    @Test
    public void settingsShowCacheSecurityAddressesTermsAndUpdate() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Files.write(new File(main.getCacheDir(), "page.html").toPath(), new byte[2048]);
        Screen.click(main.findViewById(R.id.footmenu_4));
        tap(main.findViewById(R.id.frag_my_account_setting));
        Activity settings = Screen.next(main);

        assertNotEquals("0B", text(settings, R.id.tv_cache_size));
        Screen.click(settings.findViewById(R.id.tv_cache_size));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Confirm Clear Cache ?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        Screen.click(confirm.findViewById(R.id.tv_positive));
        assertEquals("0B", text(settings, R.id.tv_cache_size));

        Screen.click(settings.findViewById(R.id.act_settings_security));
        Activity security = Screen.next(settings);
        Screen.click(security.findViewById(R.id.act_account_seruity));
        Activity email = Screen.next(security);
        assertEquals("alice@example.com", text(email, R.id.activity_account_secruity_details_email));

        Screen.click(settings.findViewById(R.id.act_settings_delivery_address_book));
        Activity addresses = Screen.next(settings);
        Screen.idleUntil(() -> Screen.text(addresses).contains("Lot 5, Section 20, Boroko"));

        Screen.click(settings.findViewById(R.id.act_settings_terms_and_conditions));
        Activity terms = Screen.next(settings);
        assertTrue(terms instanceof WebViewActivity);
        assertEquals("Terms and Conditions", title(terms));

        ShopApiServer.setAppVersion("2", "0");
        Screen.click(settings.findViewById(R.id.tv_version_name));
        AlertDialog update = Steps.alert();
        assertEquals("New version is ready to install", shadowOf(update).getTitle().toString());
        Screen.click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://shop.example/app/bzzmart.apk", download.getDataString());
    }
}
