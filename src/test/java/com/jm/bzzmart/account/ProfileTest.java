/*
 * Tests the profile screen of a signed-in member, opened from the account tab: the avatar from the
 * camera, the gender choice, and the upgrade to a business member. Native graphics mode lets the
 * photo the test writes be decoded, cropped and compressed for real. The test plays the camera and
 * feeds results back through Robolectric shadows. It writes a JPEG to the file named in the
 * capture intent, returns RESULT_OK, confirms the crop screen, and waits for the uploaded image
 * path that UserManager stores.
 */
package com.jm.bzzmart.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.product.view.JmiProductListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.Screen.toast;
import static com.jm.bzzmart.account.Steps.returnTo;
import static com.jm.bzzmart.account.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile screen (avatar from the camera, gender) and the upgrade to a business member, from
 * the account tab. Pictures are real (native graphics) so that cropping and compressing work.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Runs before every test so each one starts from the same seeded member data.
     */
    @Before
    public void reset() {
        Screen.resetShop();
    }

    private static Activity profile() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        // Signs in the first seeded member, then opens the profile from the account page's
        // my_account_login entry.
        Screen.login(main, "BZ100001", "alice123");
        return Screen.openFromAccount(main, R.id.my_account_login);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void avatarFromTheCameraIsCroppedCompressedAndUploaded() throws Exception {
        Activity profile = profile();
        assertEquals("Alice Moore", text(profile, R.id.my_profile_act_username));
        // the user has let the app use the camera and the storage
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Both permissions are granted before the tap, so the photo chooser can go on to start the
        // camera.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile.findViewById(R.id.my_profile_act_profile_image));
        Dialog choice = ShadowDialog.getLatestDialog();
        Screen.click(choice.findViewById(R.id.tv_photograph));

        // the camera app takes a photo into the file the app named
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app names the output file in EXTRA_OUTPUT, and a 1600x1200 JPEG written there plays
        // the camera's photo.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 200));
        try (OutputStream out = new FileOutputStream(new File(output.getPath()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The camera returns RESULT_OK with an empty intent, because the photo is already in the
        // named file.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        Activity crop = Screen.next(profile);
        Screen.click(Screen.withText(crop.getWindow().getDecorView(), "OK"));
        // Hands the crop screen's result back to the profile, which then compresses and uploads
        // the picture.
        returnTo(profile, crop);
        // The upload is done once the stored image path contains the upload path.
        Screen.idleUntil(() -> UserManager.getIMAGE().contains("/image/upload/"));
        // what was uploaded is the picture Luban compressed, not the cropped original
        assertTrue(UserManager.getIMAGE(), UserManager.getIMAGE().contains("-luban_"));
    }

    @Test
    public void genderIsSavedAndShownOnTheProfile() throws Exception {
        Activity profile = profile();
        assertEquals("Woman", text(profile, R.id.my_profile_act_gender));
        tap(profile.findViewById(R.id.my_profile_act_gender_layout));
        // Paired with the resume below, this takes the profile through pause and resume, after
        // which it shows the newly saved gender.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(profile);
        Activity gender = Screen.next(profile);
        assertTrue(((CheckBox) gender.findViewById(R.id.cb_female)).isChecked());

        // Tapping the male row checks its box, unchecks the other and saves at once, with no
        // confirm step.
        Screen.click(gender.findViewById(R.id.rl_male));
        assertTrue(((CheckBox) gender.findViewById(R.id.cb_male)).isChecked());
        assertFalse(((CheckBox) gender.findViewById(R.id.cb_female)).isChecked());
        // After the male row is chosen, UserManager stores the value "1".
        Screen.idleUntil(() -> "1".equals(UserManager.getSEX()));
        gender.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(profile);
        assertEquals("Male", text(profile, R.id.my_profile_act_gender));
    }

    @Test
    public void upgradeChecksThePlacementAndOpensThePackages() throws Exception {
        Activity profile = profile();
        assertEquals("Upgrade", text(profile, R.id.my_profile_act_layout_update_business));
        tap(profile.findViewById(R.id.my_profile_act_layout_update_business));
        Activity upgrade = Screen.next(profile);
        // The upgrade screen starts on Platinum.
        assertEquals("Platinum", text(upgrade, R.id.tv_level));

        tap(upgrade.findViewById(R.id.tv_level));
        // The level list is a PopupWindow, read from the application's shadow.
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View list = levels.getContentView();
        // Waits until the list has filled in, then picks Diamond.
        Screen.idleUntil(() -> Screen.withText(list, "Diamond") != null);
        Screen.click(Screen.withText(list, "Diamond"));
        assertEquals("Diamond", text(upgrade, R.id.tv_level));
        // Choosing a level closes the popup.
        assertFalse(levels.isShowing());

        type(upgrade, R.id.et_placement_no, "BZ100099");
        tap(upgrade.findViewById(R.id.tv_check_placement));
        // The placement check goes to the server: an unknown number is refused, and an existing
        // one is named in the toast.
        Screen.idleUntil(() -> "No member with placement number BZ100099".equals(toast()));
        type(upgrade, R.id.et_placement_no, "BZ100002");
        tap(upgrade.findViewById(R.id.tv_check_placement));
        Screen.idleUntil(() -> "Placement: Bob Turner".equals(toast()));

        // The packages of the level (their list and buying are product/JmiPackageTest's).
        tap(upgrade.findViewById(R.id.tv_continue));
        // Continue starts the product list only after a request, hence the wait for a started
        // activity.
        Screen.idleUntil(() -> shadowOf(upgrade).peekNextStartedActivity() != null);
        Intent packages = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(JmiProductListActivity.class.getName(), packages.getComponent().getClassName());
        // The package list is opened with the level extra "6" after Diamond was chosen.
        assertEquals("6", packages.getStringExtra("level"));
    }
}
