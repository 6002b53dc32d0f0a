package com.jm.bzzmart.order;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment;
import com.view.lanzayzeng.select_image_lib.entry.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Commenting on a received order from My orders' review tab: stars, text and up to five photos
 * per product (picked from the album, compressed and uploaded), after which the order no longer
 * asks for a comment. Real graphics, so that pictures are really decoded and compressed.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostCommentTest {

    @Before
    public void reset() {
        Screen.resetShop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
    }

    /** The comment screen of order 1002 (a T-shirt and a pillow), opened from the review tab. */
    private static Activity commentOn1002(Activity orders) throws Exception {
        View review = Screen.page(orders, OrderFromCompleteOrdersFragment.class);
        Screen.click(Screen.withText(review, "Comment"));
        Activity post = Screen.next(orders);
        Screen.settle(post);
        return post;
    }

    private static Activity reviewTab() throws Exception {
        return Orders.fromAlicesAccount(R.id.my_account_waitforcomment_layout);
    }

    private static View product(Activity post, int index) {
        return ((RecyclerView) post.findViewById(R.id.rv_comment)).getChildAt(index);
    }

    private static RecyclerView photos(Activity post, int product) {
        return product(post, product).findViewById(R.id.rv_image);
    }

    /**
     * Taps the add tile of a product's photos and picks the given files in the album: the
     * picker's answer comes back as the host delivers it. Returns how many the picker was
     * allowed to hand back.
     */
    private static int pick(Activity post, int product, File... files) {
        RecyclerView tiles = photos(post, product);
        Screen.click(tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.iv_image));
        Screen.click(Screen.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Album"));
        ShadowActivity.IntentForResult request = shadowOf(post).getNextStartedActivityForResult();
        ArrayList<Image> picked = new ArrayList<>();
        for (File file : files) {
            picked.add(new Image(file.getPath(), file.lastModified(), file.getName()));
        }
        shadowOf(post).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_result", picked));
        Screen.settle(post);
        return request.intent.getIntExtra("max_select_count", -1);
    }

    /** A small real photo in the app's cache folder. */
    private static File photo(Activity post, String name) throws Exception {
        File file = new File(post.getCacheDir(), name + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static void rate(Activity post, int product, int starsId, String text) {
        Screen.click(product(post, product).findViewById(starsId));
        ((EditText) product(post, product).findViewById(R.id.editText)).setText(text);
    }

    @Test
    public void commentWithStarsTextAndFivePhotos() throws Exception {
        Activity orders = reviewTab();
        Activity post = commentOn1002(orders);

        assertEquals(5, pick(post, 0, photo(post, "a"), photo(post, "b"), photo(post, "c")));
        assertEquals(4, photos(post, 0).getAdapter().getItemCount());
        assertEquals(2, pick(post, 0, photo(post, "d"), photo(post, "e")));
        RecyclerView tiles = photos(post, 0);
        assertEquals(5, tiles.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tiles.getChildAt(4).findViewById(R.id.tv_delete).getVisibility());
        rate(post, 0, R.id.star5, "Soft and fits well");
        rate(post, 1, R.id.star3, "A bit flat");

        Screen.click(post.findViewById(R.id.tv_continue));
        Screen.idleUntil(post::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        Screen.settle(orders);
        // The list reloads on its first tab; the review tab no longer holds the order.
        ((TabLayout) orders.findViewById(R.id.user_order_from_act_tablayout)).getTabAt(3).select();
        Screen.settle(orders);
        assertEquals("No orders yet", Orders.shown(Screen.page(orders, OrderFromCompleteOrdersFragment.class)));
    }

    /**
     * An empty picture is refused by the shop's upload, which stops the comment; once it is
     * swapped for a good one the comment goes out again, and the shop refuses it without stars
     * for every product.
     */
    @Test
    public void aFailedUploadCanBeRetriedAndEveryProductNeedsStars() throws Exception {
        Activity orders = reviewTab();
        Activity post = commentOn1002(orders);
        File empty = new File(post.getCacheDir(), "empty.png");
        assertTrue(empty.createNewFile());
        pick(post, 0, empty);
        rate(post, 0, R.id.star4, "Nice");

        Screen.click(post.findViewById(R.id.tv_continue));
        Screen.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());

        Screen.click(photos(post, 0).getChildAt(0).findViewById(R.id.tv_delete));
        pick(post, 0, photo(post, "good"));
        Screen.click(post.findViewById(R.id.tv_continue));
        Screen.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please give every product 1 to 5 stars", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }
}
