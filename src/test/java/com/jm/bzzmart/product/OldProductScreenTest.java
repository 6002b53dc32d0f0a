/*
 * Reaches the older product screen through the home page's scanner and checks it as a user would.
 * It covers the tabs and header, the comments filter and paging, the like icon, the option popup's
 * price and quantity, the screen's own cart, the Details tab's picture preview, and what the
 * screen refuses without a login or options. Each test resets the shop, starts from the home page
 * and hands the scanner a product code directly. Results are read from joined view texts, drawable
 * resource ids, started intents and toasts.
 */
package com.jm.bzzmart.product;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.newHomePage.view.ScannerActivity;
import com.jm.bzzmart.ui.product.view.CommentsFragment;
import com.jm.bzzmart.ui.product.view.ProductDetailsFragment;
import com.lzy.ninegrid.ImageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older product screen, which only a scanned product code opens: its three tabs,
 * like, the option popup and its own cart screen.
 */
@RunWith(AppTestRunner.class)
public class OldProductScreenTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    /** Scans a product code from the home page's scanner; the camera's part hands over the code. */
    private static Activity scan(MainActivity main, String code) throws Exception {
        // The permission is granted before the scan icon is tapped, because the scanner screen
        // uses the camera.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Screen.tap(main.findViewById(R.id.scanIv));
        ScannerActivity scanner = (ScannerActivity) Screen.next(main);
        // Calling the scanner's result handler directly skips the camera. The tests pass both a
        // full shop link and a bare product_id text, and both open the product screen.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        Activity product = Screen.next(scanner);
        // The screen is handed back only once its stock line shows, that is, once the product has
        // loaded.
        Screen.idleUntil(() -> Screen.text(product).contains(" | stock "));
        return product;
    }

    @Test
    public void scannedProductShowsTabsAndGoesToItsCart() throws Exception {
        MainActivity main = Steps.home();
        Screen.login(main, "BZ100001", "alice123");
        Activity product = scan(main, "https://shop.example/index.php?route=product/product&product_id=1");
        TabLayout tabs = product.findViewById(R.id.tab_layout);
        assertEquals("[Product, Product Details, Comments]", Screen.texts(tabs).toString());
        assertTrue(Screen.text(product).startsWith("Product | Product Details | Comments | K1,250.00 BV 60 | Smartphone X5 | stock 8"));

        // The comments tab, filtered to poor ratings.
        ((ViewPager) product.findViewById(R.id.vp)).setCurrentItem(2);
        // Page index 2 is the Comments tab, and its filter rows appear only after that page has
        // loaded.
        Screen.idleUntil(() -> Screen.withText(product.findViewById(R.id.vp), "Poor") != null);
        Steps.tapRow(product.findViewById(R.id.vp), "Poor");
        // The check waits until Ruth's comment has left the list, which marks the end of the
        // filter's reload, so the assertion below sees only poor ratings.
        Screen.idleUntil(() -> !Screen.text(product).contains("Ruth"));
        assertTrue(Screen.text(product).contains("All | With Pictures | Praise | General | Poor | Tom | 2024-04-12 14:30:00 | Case scratches easily."));

        ImageView like = product.findViewById(R.id.iv_like);
        // The like state is read from the drawable's resource id: like before the tap and liked
        // after it.
        assertEquals(R.drawable.like, shadowOf(like.getDrawable()).getCreatedFromResId());
        Screen.tap(product.findViewById(R.id.ll_liked));
        Screen.idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.liked);

        Screen.tap(product.findViewById(R.id.tv_add_cart));
        View popup = Steps.popup();
        Steps.tapRow(popup, "Blue");
        Steps.tapRow(popup, "64GB");
        // There are four taps of + here, yet the cart later holds 3, so the quantity stops short
        // of the tap count.
        for (int i = 0; i < 4; i++) {
            Screen.tap(Screen.withText(popup, "+"));
        }
        // Blue with 64GB puts the unit price at 1270, which is 20 above the K1,250.00 shown in the
        // header.
        assertEquals("K1270.0 BV 60", Screen.texts(popup).get(0));
        Screen.tap(popup.findViewById(R.id.tv_continue));
        Screen.idleUntil(() -> "Added to cart".equals(Screen.toast()));
        // Steps.popup returns null once the popup is no longer showing, so this checks that adding
        // to the cart closed it.
        assertNull(Steps.popup());

        Screen.tap(product.findViewById(R.id.fl_shop_cart));
        Activity cart = Screen.next(product);
        // This screen opens its own cart activity rather than a tab of the launcher.
        assertEquals("MyCartActivity", cart.getClass().getSimpleName());
        Screen.idleUntil(() -> Screen.text(cart).contains("Smartphone X5 | Colour: Blue Storage: 64GB  | K1,270.00 | - | 3 | +"));
        // The total is 3 × 1270 = 3810 for the one cart line.
        assertTrue(Screen.text(cart).endsWith("Check Out (1) | K3810.00"));
    }

    /** The Details tab lists the product's pictures; one opens the preview at that picture. */
    @Test
    public void detailsTabListsThePicturesAndPreviewsOne() throws Exception {
        Activity product = scan(Steps.home(), "product_id=1");
        ((ViewPager) product.findViewById(R.id.vp)).setCurrentItem(1);
        RecyclerView rows = Screen.find(Screen.page(product, ProductDetailsFragment.class), RecyclerView.class);
        // Once the Details tab has loaded it holds three rows. The row at index 2 opens the
        // preview at item 1, so rows and pictures are offset by one.
        Screen.idleUntil(() -> rows.getChildCount() == 3);
        Screen.tap(rows.getChildAt(2));
        Intent preview = shadowOf(product).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        List<ImageInfo> images = (List<ImageInfo>) preview.getSerializableExtra("IMAGE_INFO");
        assertEquals(1, preview.getIntExtra("CURRENT_ITEM", -1));
        assertTrue(images.get(1).bigImageUrl.endsWith("catalog/x5-back.jpg"));
    }

    /** Paging on after the comments are refreshed shows no comment twice. */
    @Test
    public void commentsPagedOnAfterARefreshRepeatNoRow() throws Exception {
        Activity product = scan(Steps.home(), "product_id=7");
        ViewPager pages = product.findViewById(R.id.vp);
        pages.setCurrentItem(2);
        // Kate shows after the comments' first load. Scrolling to the far end until Ana appears
        // forces later pages in.
        Screen.idleUntil(() -> Screen.withText(pages, "Kate") != null);
        RecyclerView list = Screen.page(product, CommentsFragment.class).findViewById(R.id.recyclerView);
        Screen.idleUntil(() -> {
            list.scrollBy(0, 100000);
            return Screen.withText(list, "Ana") != null;
        });

        // The list goes back to the top, and All then refreshes it from its first page before it
        // is paged on again.
        list.scrollBy(0, -100000);
        Steps.tapRow(pages, "All");
        Screen.settle(product);
        Screen.idleUntil(() -> {
            list.scrollBy(0, 100000);
            return Screen.texts(list).contains("No more comments");
        });
        // The list holds 13 items once the end is reached. A comment repeated across the refresh
        // would make the count higher.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void refusedWithoutLoginOrOptions() throws Exception {
        MainActivity main = Steps.home();
        Activity product = scan(main, "product_id=1");
        Screen.tap(product.findViewById(R.id.fl_shop_cart));
        // Without a login, the cart icon starts the login screen, which is compared by its
        // package-relative short name.
        assertEquals(".ui.login.view.LoginActivity", Steps.nextScreen(product));
        // Logging in through the launcher is enough for the product screen, which is still open,
        // to accept the next add.
        Screen.login(main, "BZ100001", "alice123");
        Screen.tap(product.findViewById(R.id.tv_add_cart));
        View popup = Steps.popup();
        Steps.tapRow(popup, "Black");
        Screen.tap(popup.findViewById(R.id.tv_continue));
        // Only Colour is chosen, so the missing Storage is refused with a toast. The double space
        // is part of the expected text.
        assertEquals("Storage  required !", Screen.toast());
    }
}
