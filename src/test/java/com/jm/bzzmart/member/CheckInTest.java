/*
 * Drives the daily check-in page: a member with a streak checks in, the count, the day's icon and
 * the calendar cell update, and the lucky draw wheel must come to rest on the segment of the prize
 * the server reports. A first-time member gets the intro layout and cannot claim without a draw.
 * Counts depend on today's day of the month, so the expected numbers are worked out from the
 * device calendar.
 */
package com.jm.bzzmart.member;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.jm.bzzmart.member.CouponTest.fromAccount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Daily check-in: today's check-in extends the streak and marks the calendar, and the lucky draw
 * wheel stops on the prize the server drew.
 */
@RunWith(AppTestRunner.class)
public class CheckInTest {

    /** The seed's prizes by their sort, 1 to 6. */
    private static final List<String> PRIZES = Arrays.asList("10 credit points", "K5 e-wallet credit",
            "Thank you, try again", "20 credit points", "K10 e-wallet credit", "50 credit points");

    @Before
    public void reset() {
        // Resets the test shop before each test, so the streak and draw chances match its seed.
        Screen.resetShop();
    }

    @Test
    public void checkInTodayThenSpinTheLuckyDraw() throws Exception {
        Activity checkIn = fromAccount("BZ100001", "alice123", R.id.my_account_check_in_layout);
        // The winners' message shows once the page has loaded.
        Screen.idleUntil(() -> Screen.text(checkIn).contains("Lena won 10 credit points"));
        // Day of the month from the device calendar: on the 2nd, only one of the three earlier
        // days counts, min(3, 1) = 1.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // checked in the three days before today; those in this month are counted
        String times = "Checked in " + Math.min(3, day - 1) + " times this month";
        Screen.idleUntil(() -> times.equals(text(checkIn, R.id.check_in_times_text_view)));

        Screen.click(checkIn.findViewById(R.id.btn_check_in));
        // The button reads "Checked" once the server has taken today's check-in, and then it is
        // disabled.
        Screen.idleUntil(() -> "Checked".equals(text(checkIn, R.id.btn_check_in)));
        assertFalse(checkIn.findViewById(R.id.btn_check_in).isEnabled());
        // Today adds one: on the 2nd the count is min(4, 2) = 2, from the 4th on it is 4.
        assertEquals("Checked in " + Math.min(4, day) + " times this month", text(checkIn, R.id.check_in_times_text_view));
        // Three earlier days plus today make the fourth day of the streak, marked with the
        // checked-in icon.
        assertEquals(R.drawable.icon_checked_in, shadowOf(((ImageView) checkIn.findViewById(R.id.day4_img)).getDrawable()).getCreatedFromResId());
        TextView today = Screen.withText(checkIn.findViewById(R.id.calender_grid_view), String.valueOf(day));
        // Today's cell in the calendar grid gets the yellow_text colour as its background.
        assertEquals(checkIn.getResources().getColor(R.color.yellow_text), ((ColorDrawable) today.getBackground()).getColor());

        Screen.click(checkIn.findViewById(R.id.btn_claim_it));
        Dialog draw = ShadowDialog.getLatestDialog();
        Screen.click(draw.findViewById(R.id.btn_paly_it));
        TextView won = draw.findViewById(R.id.tv_win_massage);
        // The win message is set when the server's draw arrives, before the wheel stops.
        Screen.idleUntil(() -> won.getText().length() > 0);
        // Runs the main looper six seconds ahead so the spin animation ends and the win layout
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, draw.findViewById(R.id.win_layout).getVisibility());
        // Sort 1 to 6 maps to a wheel segment: "K5 e-wallet credit" is index 1, sort 2, position
        // (6 - 2) % 6 = 4.
        int position = (6 - (PRIZES.indexOf(won.getText().toString()) + 1)) % 6;
        View wheel = ((ViewGroup) draw.findViewById(R.id.lucky_draw)).getChildAt(0);
        // Each segment is 60 degrees; position 4 expects (360 - 240) % 360 = 120, and the rotation
        // is taken mod 360 so full turns don't count.
        assertEquals((360 - position * 60) % 360, Math.round(wheel.getRotation()) % 360);
        // The won picture is the drawable named win_prize_ plus the position, looked up by name.
        assertEquals(checkIn.getResources().getIdentifier("win_prize_" + position, "drawable", checkIn.getPackageName()),
                shadowOf(((ImageView) draw.findViewById(R.id.img_win_item)).getDrawable()).getCreatedFromResId());
        // The single chance has been spent.
        assertEquals("You have 0 lucky draw chances", text(checkIn, R.id.lucky_draw_times_text_view));
    }

    @Test
    public void claimingWithoutADrawIsRefused() throws Exception {
        Activity checkIn = fromAccount("BZ100002", "bob12345", R.id.my_account_check_in_layout);
        // This member has not checked in before, so the first-time layout is shown.
        Screen.idleUntil(() -> checkIn.findViewById(R.id.first_time_show_layout).getVisibility() == View.VISIBLE);
        Screen.click(checkIn.findViewById(R.id.start_check_in));
        Screen.click(checkIn.findViewById(R.id.btn_claim_it));
        // The refusal is read at once, so the page gives it without a server round trip.
        assertEquals("You don't have lucky draw to claim!", ShadowToast.getTextOfLatestToast());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
