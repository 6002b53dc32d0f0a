/*
 * Tests the address book reached from Settings of a signed-in member, run on a tall 360x1200dp
 * screen. One test adds an address through the country and state pickers, edits it into the
 * default, and checks that the city picker marks a saved city. The other saves a blank form again
 * and again to see each missing field named in turn. Picker popups, row lookup and handing a
 * form's result back to the book come from CartSteps, and Screen.text joins a screen's texts with
 * " | ".
 */
package com.jm.bzzmart.cart;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.cart.CartSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The address book from Settings: the list, adding with the country and state pickers, editing,
 * making an address the default; and what the form refuses.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AddressBookTest {

    /**
     * Runs before every test so the seeded member always has the same two addresses.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void anAddressIsAddedAndMadeTheDefault() throws Exception {
        Activity book = openAddressBook();
        // The seeded member starts with two addresses; the default is first and marked, and the
        // add entry comes last.
        assertEquals("Delivery Address Book | Alice Moore | +675 7000 1001 | Default | Papua New Guinea,National Capital,Port Moresby,Lot 5, "
                + "Section 20, Boroko | Alice Moore | +675 7000 1001 | Papua New Guinea,Morobe,Lae,Markham Road | + Add new address", Screen.text(book));

        tap(book.findViewById(R.id.ll_add_address));
        Activity form = Screen.next(book);
        Screen.settle(form);
        tap(form.findViewById(R.id.tv_country));
        // The country popup lists a header, a Choose entry and three countries.
        assertEquals("[Country, Choose, Papua New Guinea, Australia, New Zealand]", Screen.texts(CartSteps.popup().getContentView()).toString());
        CartSteps.popup().dismiss();
        CartSteps.fillAddress(form, "Alice Moore", "+675 7000 1009", "Australia", "Queensland", "Brisbane", "12 Eagle Street", "4000");
        tap(form.findViewById(R.id.tv_state));
        // After a country is chosen, the state popup lists only that country's states.
        assertEquals("[Region/State, Choose, Queensland, New South Wales]", Screen.texts(CartSteps.popup().getContentView()).toString());
        CartSteps.popup().dismiss();
        tap(form.findViewById(R.id.tv_save));
        Screen.settle(form);
        // A successful save toasts "save success" before the form's result is handed back.
        assertEquals("save success", Screen.toast());
        // Hands the form's result to the book so it lists the new address at the end.
        CartSteps.returnResult(book, form);
        assertTrue(Screen.text(book).endsWith("Alice Moore | +675 7000 1009 | Australia,Queensland,Brisbane,12 Eagle Street | + Add new address"));

        // Edit it and make it the default.
        tap(row(book.findViewById(R.id.rv), "Australia,Queensland,Brisbane,12 Eagle Street").findViewById(R.id.iv_edit));
        form = Screen.next(book);
        Screen.settle(form);
        assertTrue(Screen.text(form), Screen.text(form).contains("Country | Australia | Region/State | Queensland | City | Brisbane | Address | "
                + "12 Eagle Street"));
        // check_box marks the address being edited as the default.
        tap(form.findViewById(R.id.check_box));
        tap(form.findViewById(R.id.tv_save));
        Screen.settle(form);
        CartSteps.returnResult(book, form);
        System.out.println("Address book: " + Screen.text(book));
        // The former default keeps its details but loses the Default label, which moves to the
        // edited address.
        assertTrue(Screen.text(book), Screen.text(book).contains("Alice Moore | +675 7000 1001 | Papua New Guinea,National Capital,Port Moresby"));
        assertTrue(Screen.text(book), Screen.text(book).contains("+675 7000 1009 | Default | Australia,Queensland,Brisbane,12 Eagle Street"));

        // Editing a National Capital address: the city picker marks its city.
        tap(row(book.findViewById(R.id.rv), "Papua New Guinea,National Capital,Port Moresby,Lot 5, Section 20, Boroko").findViewById(R.id.iv_edit));
        form = Screen.next(book);
        Screen.settle(form);
        tap(form.findViewById(R.id.tv_city));
        RecyclerView cities = Screen.find(CartSteps.popup().getContentView(), RecyclerView.class);
        TextView portMoresby = row(cities, "Port Moresby").findViewById(R.id.tv_address);
        // The city picker shows the saved city in the yellow_text colour.
        assertEquals(ContextCompat.getColor(form, R.color.yellow_text), portMoresby.getCurrentTextColor());
    }

    @Test
    public void theFormNamesTheFirstMissingField() throws Exception {
        Activity book = openAddressBook();
        tap(book.findViewById(R.id.ll_add_address));
        Activity form = Screen.next(book);
        Screen.settle(form);

        tap(form.findViewById(R.id.tv_state));
        // A state cannot be picked before a country.
        assertEquals("Please select country first", Screen.toast());
        // Each save names only the first missing field, in the order receiver, telephone, country,
        // state, city, address, postcode; filling one field moves the message to the next.
        assertSaveSays(form, "Receiver can not empty");
        ((EditText) form.findViewById(R.id.et_receiver)).setText("Alice Moore");
        assertSaveSays(form, "Telephone can not empty");
        ((EditText) form.findViewById(R.id.et_telephone)).setText("+675 7000 1009");
        assertSaveSays(form, "Country can not empty");
        CartSteps.choose(form, R.id.tv_country, "Papua New Guinea");
        assertSaveSays(form, "State can not empty");
        // National Capital takes its city from a fixed list instead of the text field.
        CartSteps.choose(form, R.id.tv_state, "National Capital");
        // For National Capital the city text field is hidden and the city comes from a picker.
        assertEquals(View.GONE, form.findViewById(R.id.et_city).getVisibility());
        assertSaveSays(form, "City can not empty");
        CartSteps.choose(form, R.id.tv_city, "Port Moresby");
        assertSaveSays(form, "Address can not empty");
        ((EditText) form.findViewById(R.id.et_address1)).setText("Lot 9, Gordons");
        assertSaveSays(form, "PostCode can not empty");

        // Leaving unsaved asks first; "Stay" keeps the form.
        form.onBackPressed();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The leave prompt is the last dialog shown, so its decor view is searched for the text
        // and the Stay button.
        View notice = dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
        assertTrue(Screen.texts(notice).contains("The address has not been saved, do you want to leave the page now?"));
        tap(Screen.withText(notice, "Stay"));
        assertFalse(form.isFinishing());
    }

    /**
     * A save with a gap must toast the given message and keep the form open.
     */
    private static void assertSaveSays(Activity form, String message) {
        tap(form.findViewById(R.id.tv_save));
        assertEquals(message, Screen.toast());
        assertFalse(form.isFinishing());
    }

    private static Activity openAddressBook() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        // Signs in, opens Settings from the account tab, then the address book from Settings.
        Activity settings = Screen.openFromAccount(main, R.id.frag_my_account_setting);
        return Screen.open(settings, settings.findViewById(R.id.act_settings_delivery_address_book));
    }
}
