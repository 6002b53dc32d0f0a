/*
 * Walks the after-sales path on screen: the list opened from the account page, a request's status
 * page, and the enquiry form with its reasons, details and album photos posted to the test shop.
 * Helpers share one flow: openList needs the test to have set main, openStatus and openEnquiry
 * each take the next started activity and wait for its data, and submit reads the toast the form
 * shows. The second test clears one field at a time to hit each of the form's checks, then tries
 * an order the shop won't take back.
 */
package com.jm.bzzmart.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.myaccount.view.AfterSalesServiceEnquiryActivity;
import com.view.lanzayzeng.select_image_lib.entry.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sales, from the account page's shortcut: the list, a request's status page, and the
 * enquiry form (reason, details and photos) posted. Nothing in the app starts the form, so it is
 * opened as its openActivity opens it, from the after-sales list.
 */
@RunWith(AppTestRunner.class)
public class AfterSalesTest {

    /**
     * Set by each test before openList is called.
     */
    private MainActivity main;

    private Activity openList() throws Exception {
        return Screen.openFromAccount(main, R.id.my_account_return);
    }

    /**
     * Taps the row showing the product name and waits until the status page shows its tracking
     * number label, the sign its details have loaded.
     */
    private static Activity openStatus(Activity list, String product) throws Exception {
        Screen.click(Screen.row(list.findViewById(R.id.pull_recycler), product));
        Activity status = Screen.next(list);
        Screen.idleUntil(() -> Screen.text(status).contains("Tracking no. | SN"));
        return status;
    }

    /**
     * Starts the form the same way the app's openActivity would from the list, then waits until
     * the reason "Damaged on arrival" appears, meaning the reasons have loaded.
     */
    private static Activity openEnquiry(Activity list, String orderId, String productId, String orderProductId)
            throws Exception {
        AfterSalesServiceEnquiryActivity.openActivity(list, orderId, productId, orderProductId);
        Activity enquiry = Screen.next(list);
        Screen.idleUntil(() -> Screen.text(enquiry).contains("Damaged on arrival"));
        return enquiry;
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /**
     * Reads the toast straight after the click without idling, so it only sees checks the form
     * makes synchronously.
     */
    private static String submit(Activity enquiry) {
        Screen.click(enquiry.findViewById(R.id.tv_continue));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void requestsAreListedAndAnEnquiryWithPhotosIsPosted() throws Exception {
        main = ShortcutSteps.startLoggedIn();
        Activity list = openList();
        // The exact list text: one request, for order 1003, already complete.
        assertEquals("After-Sales Service | Order No. 1003 | Complete | Face Cream | K55.00 BV 3 | x1 |   Detail  ",
                Screen.text(list));
        Activity status = openStatus(list, "Face Cream");
        assertTrue(Screen.text(status).contains("Complete | The refund has been paid to your e-wallet. | Face Cream | "
                + "K55.00 BV 3 | x1 | Tracking no. | SN240401001 | Apply date | 2024-04-25 10:00:00 | Service required | "
                + "Return | Refund to | E-wallet | Contact | Alice Moore | Contact number | +675 7000 1001 | Reason | Not as described"));

        Activity enquiry = openEnquiry(list, "1001", "5", "10011");
        assertTrue(Screen.text(enquiry).contains("Order No.SN240501001 | Electric Kettle"));
        // Reasons are picked by clicking the view that shows their text.
        Screen.click(Screen.withText(enquiry.getWindow().getDecorView(), "Damaged on arrival"));
        Screen.click(enquiry.findViewById(R.id.cb_open_yes));
        type(enquiry, R.id.et_desc, "The lid does not close.");

        // Two photos from the album: the user allows the camera and storage, picks "album" in the
        // picker's dialog, and the album hands back two picture files.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = enquiry.findViewById(R.id.rv_select_pic);
        // Child 0 of the photo grid opens the picker; its dialog's tv_image choice opens the
        // album.
        Screen.click(photos.getChildAt(0).findViewById(R.id.iv_image));
        Screen.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_image));
        // The album must be started for a result with ACTION_GET_CONTENT; the test then plays the
        // album's answer itself.
        Intent album = shadowOf(enquiry).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(picture("lid.png"));
        picked.add(picture("box.png"));
        // The picked images travel under the extra "select_result" as a list of Image.
        shadowOf(enquiry).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("select_result", picked));
        Screen.settle(enquiry);
        // With two pictures added the grid holds three cells.
        assertEquals(3, photos.getChildCount());

        Screen.click(enquiry.findViewById(R.id.tv_continue));
        // The form finishes only once the post has gone through, so its closing is the sign of
        // success.
        Screen.idleUntil(enquiry::isFinishing);

        Activity again = openList();
        // The new request now leads the list, awaiting review; the full text is the failure
        // message.
        assertTrue(Screen.text(again), Screen.text(again).startsWith("After-Sales Service | Order No. 1001 | Awaiting review | "
                + "Electric Kettle | K89.00 BV 4 | x1"));
        Activity posted = openStatus(again, "Electric Kettle");
        assertTrue(Screen.text(posted).contains("Reason | Damaged on arrival"));
    }

    @Test
    public void enquiryFormRefusesMissingDetails() throws Exception {
        main = ShortcutSteps.startLoggedIn();
        Activity list = openList();
        Activity enquiry = openEnquiry(list, "1001", "5", "10011");

        // Each field is refilled before the next is cleared, so each submit trips exactly one
        // check, in the order first name, email, telephone, reason, quantity.
        type(enquiry, R.id.et_first_name, "");
        assertEquals("First name can not empty", submit(enquiry));
        type(enquiry, R.id.et_first_name, "Alice Moore");
        type(enquiry, R.id.et_email, "");
        assertEquals("Email can not empty", submit(enquiry));
        type(enquiry, R.id.et_email, "alice@example.com");
        type(enquiry, R.id.et_telephone, "");
        assertEquals("Telephone can not empty", submit(enquiry));
        type(enquiry, R.id.et_telephone, "+675 7000 1001");
        assertEquals("Please select return reason", submit(enquiry));
        Screen.click(Screen.withText(enquiry.getWindow().getDecorView(), "Changed my mind"));
        type(enquiry, R.id.et_quantity, "");
        assertEquals("Quantity can not empty", submit(enquiry));
        // More than was ordered becomes the ordered quantity.
        type(enquiry, R.id.et_quantity, "7");
        assertEquals("1", ((TextView) enquiry.findViewById(R.id.et_quantity)).getText().toString());

        // The shop refuses a return of an order that has not shipped yet.
        Activity unshipped = openEnquiry(list, "1004", "12", "10041");
        Screen.click(Screen.withText(unshipped.getWindow().getDecorView(), "Changed my mind"));
        Screen.click(unshipped.findViewById(R.id.tv_continue));
        // This refusal comes from the server, so the test idles until the toast appears instead of
        // reading it at once.
        Screen.idleUntil(() -> "Returns and exchanges open once the order has shipped".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A small real PNG in the album's folder. */
    private static Image picture(String name) throws Exception {
        // The public DCIM folder may not exist yet in the test environment, so it is created
        // first.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        // A 64 by 48 RGB image with one red pixel at (10, 10), written as a real PNG; the returned
        // Image carries its path, modified time and name.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xFF0000);
        ImageIO.write(image, "png", file);
        return new Image(file.getPath(), file.lastModified(), name);
    }
}
