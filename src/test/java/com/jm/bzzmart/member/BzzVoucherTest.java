/*
 * Uses a voucher end to end: tapping an available voucher opens a dialog whose QR code and barcode
 * are decoded and must both read the voucher number, "Use now" is confirmed, and the voucher then
 * moves to the used tab with today's date and a reference. The expired tab's row must show the
 * used-coupon art. Dialogs are found through Robolectric's record of the latest one shown, so each
 * check reads the dialog right after the click that opens it.
 */
package com.jm.bzzmart.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.qrcode.QRCodeReader;
import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponUsedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.jm.bzzmart.member.CouponTest.fromAccount;
import static com.jm.bzzmart.member.CouponTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bzz vouchers: an available voucher shows its QR code and barcode and is used on the spot; it
 * then shows under used with its date and reference.
 */
@RunWith(AppTestRunner.class)
public class BzzVoucherTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void anAvailableVoucherShowsItsCodesAndIsUsedNow() throws Exception {
        Activity vouchers = fromAccount("BZ100001", "alice123", R.id.my_account_bzzcoupon_layout);
        Screen.idleUntil(() -> tab(vouchers, BzzCouponAvailableFragment.class).contains("BCP70001"));
        // Tapping the row opens the codes dialog, which is the latest dialog right after.
        Screen.click(row(vouchers, BzzCouponAvailableFragment.class, "BCP70001"));

        Dialog codes = ShadowDialog.getLatestDialog();
        assertEquals("[BCP70001, Harbour Cafe, K30.00, Use now]", Screen.texts(codes.getWindow().getDecorView()).toString());
        // Both images are decoded from their pixels, so the test checks what is drawn, not just
        // what is set.
        assertEquals("BCP70001", read(codes.findViewById(R.id.qrImageView), new QRCodeReader()));
        assertEquals("BCP70001", read(codes.findViewById(R.id.barcodeImageView), new Code128Reader()));

        Screen.click(codes.findViewById(R.id.use_now_btn));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to use your Bzz Vouchers now?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        Screen.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The result comes back from the server as a new alert dialog, so the test waits until the
        // latest one is no longer the confirmation.
        Screen.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertEquals("BCP70001 have been used successfully",
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString());

        Screen.click(vouchers.findViewById(R.id.bzzcoupon_activity_used_layout));
        // Both conditions together make sure both lists have refreshed: the voucher is in used and
        // gone from available.
        Screen.idleUntil(() -> tab(vouchers, BzzCouponUsedFragment.class).contains("BCP70001")
                && !tab(vouchers, BzzCouponAvailableFragment.class).contains("BCP70001"));
        Screen.click(row(vouchers, BzzCouponUsedFragment.class, "BCP70001"));
        Dialog used = ShadowDialog.getLatestDialog();
        // Today's date in the device's default time zone, written as yyyy-MM-dd, e.g. 2024-05-03.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String shown = String.join(" | ", Screen.texts(used.getWindow().getDecorView()));
        // " {4}" and " {3}" match the runs of spaces after the labels; the time is any hh:mm:ss
        // and the reference a W followed by digits.
        assertTrue(shown, shown.matches("BzzVoucher Number: {4}BCP70001 \\| Harbour Cafe \\| K30.00 \\| "
                + "Used date: {3}" + today + " \\d\\d:\\d\\d:\\d\\d \\| Reference: {3}W\\d+"));

        Screen.click(vouchers.findViewById(R.id.bzzcoupon_activity_expired_layout));
        Screen.idleUntil(() -> tab(vouchers, BzzCouponExpiredFragment.class).contains("BCP70004"));
        // An expired voucher's row shows the coupon_used drawable, checked by the resource it was
        // created from.
        ImageView art = row(vouchers, BzzCouponExpiredFragment.class, "BCP70004").findViewById(R.id.bzzcoupon_recycle_view_layout);
        assertEquals(R.drawable.coupon_used, shadowOf(art.getDrawable()).getCreatedFromResId());
    }

    /** The list row of the given tab that shows the voucher number. */
    private static View row(Activity vouchers, Class<? extends Fragment> type, String number) {
        return Screen.row(Screen.page(vouchers, type), number);
    }

    /** Decodes the code drawn in the image view. */
    private static String read(ImageView image, Reader reader) throws Exception {
        // The image must hold a BitmapDrawable; its ARGB pixels are copied row by row, one int per
        // pixel.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The hybrid binarizer turns luminance into black and white for the reader; decode throws
        // if no code is found.
        return reader.decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
