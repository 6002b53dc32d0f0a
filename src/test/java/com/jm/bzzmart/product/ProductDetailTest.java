/*
 * Opens products from the launcher's home page and checks the newer product page end to end. It
 * covers option surcharges and stock in the popup, quantity limits, the cart reached through the
 * side menu, group-buy checkout, like and the wish list, the Facebook share intent, paged reviews,
 * the description's image preview and the seller link. It also covers the refusals for missing
 * options, no login and an unverified account. Each test resets the shop first and finds products
 * by their text on the home page. Results are read from visible texts, drawable resource ids,
 * started intents and toasts.
 */
package com.jm.bzzmart.product;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.lzy.ninegrid.ImageInfo;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product page: options and quantity, add to cart, group buy, like, share, reviews,
 * the side menu, the image preview and the seller's link, each reached from the home page.
 */
@RunWith(AppTestRunner.class)
public class ProductDetailTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void chosenOptionsAndQuantityGoToTheCart() throws Exception {
        MainActivity main = Steps.home();
        Screen.login(main, "BZ100001", "alice123");
        Activity detail = Steps.openFromHome(main, "Smartphone X5");
        // Before any option is chosen, the header shows the sale and list prices, the rating and
        // the stock.
        assertTrue(Screen.text(detail).contains("K1,250.00 | K1,400.00 | Share | Smartphone X5 | (3.5) | stock 8"));
        // The pager nested in the page's list holds two pages for this product.
        assertEquals(2, Screen.find(detail.findViewById(R.id.vp), ViewPager.class).getAdapter().getCount());

        Screen.tap(detail.findViewById(R.id.tv_add));
        View popup = Steps.popup();
        Steps.tapRow(popup, "Blue");
        Steps.tapRow(popup, "128GB");
        // Three taps of + from 1 leave the quantity at 2, the stock shown for Blue with 128GB, so
        // + stops at that stock.
        for (int i = 0; i < 3; i++) {
            Screen.tap(Screen.withText(popup, "+"));
        }
        // The price is 1250 + 20 for Blue + 150 for 128GB = 1420. Blue alone gives 1270, as the
        // next test shows.
        assertEquals("K1420.0 BV 60 | stock 2", Screen.texts(popup).get(0) + " | " + Screen.texts(popup).get(1));
        assertTrue(Screen.texts(popup).contains("2"));
        Screen.tap(popup.findViewById(R.id.tv_continue));
        Screen.idleUntil(() -> "Added to cart".equals(Screen.toast()));

        // The side menu's cart opens the launcher on its cart tab.
        Screen.tap(detail.findViewById(R.id.iv_select));
        Screen.tap(detail.findViewById(R.id.ll_cart));
        assertEquals("com.jm.bzzmart.MainActivity", shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The launcher's pager is moved to index 3 while the detail page stays in front.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.container)).getCurrentItem());
        // The cart line carries the chosen options and a quantity of 2 at K1,420.00, matching the
        // popup.
        Screen.idleUntil(() -> Screen.text(main).contains("Smartphone X5 | Colour: Blue Storage: 128GB  | K1,420.00 | - | 2 | +"));
    }

    /** Back from the cart the page loads again, and the popup's price drops the surcharge of the forgotten choice. */
    @Test
    public void reloadedPageShowsTheBasePriceAgain() throws Exception {
        MainActivity main = Steps.home();
        Screen.login(main, "BZ100001", "alice123");
        Activity detail = Steps.openFromHome(main, "Smartphone X5");
        Screen.tap(detail.findViewById(R.id.tv_add));
        View popup = Steps.popup();
        Steps.tapRow(popup, "Blue");
        assertEquals("K1270.0 BV 60 | stock 3", Screen.texts(popup).get(0) + " | " + Screen.texts(popup).get(1));
        // The popup is closed with Blue still chosen, so any surcharge seen later has to be
        // cleared by the reload.
        Screen.tap(popup.findViewById(R.id.iv_close));

        Screen.tap(detail.findViewById(R.id.iv_to_cart));
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The return from the cart is played as pause, stop, restart, start and resume on the same
        // activity, and this cycle is what makes the page load again.
        instrumentation.callActivityOnPause(detail);
        instrumentation.callActivityOnStop(detail);
        instrumentation.callActivityOnRestart(detail);
        instrumentation.callActivityOnStart(detail);
        instrumentation.callActivityOnResume(detail);
        Screen.tap(detail.findViewById(R.id.tv_add));
        View again = Steps.popup();
        // After the reload the popup shows the full stock of 8 again and the base price without
        // Blue's 20.
        Screen.idleUntil(() -> Screen.texts(again).contains("stock 8"));
        assertEquals("K1250.0 BV 60", Screen.texts(again).get(0));
    }

    @Test
    public void groupBuyBuyNowOpensTheOnePageCheckout() throws Exception {
        MainActivity main = Steps.home();
        Screen.login(main, "BZ100001", "alice123");
        Activity detail = Steps.openFromHome(main, "6 bought this");
        // The group buy lists its price tiers by the number sold, with the price falling as the
        // count rises.
        assertTrue(Screen.text(detail).contains("6 sold | K220.00 | 1Sold | K199.00 | 10Sold | K179.00 | 20Sold"));
        assertTrue(Screen.text(detail).endsWith("Wireless Headphones | (4.5) | stock 30 | Reward  | BV 12 | Cash back  | K5.00 | Sale by Bzzmart | Delivery | Payment | Buy Now"));

        Screen.tap(detail.findViewById(R.id.tv_buy_now));
        View popup = Steps.popup();
        Steps.tapRow(popup, "White");
        // One tap takes the quantity to 2, so checkout shows 2 × 220 = K440.00 at the first tier's
        // price.
        Screen.tap(Screen.withText(popup, "+"));
        Screen.tap(popup.findViewById(R.id.tv_continue));
        // Buy Now goes straight to the one-page checkout with no cart step, so the screen is
        // awaited from the detail page.
        Activity confirm = Screen.whenOpened(detail);
        assertEquals("NewConfirmDetailActivity", confirm.getClass().getSimpleName());
        Screen.idleUntil(() -> Screen.text(confirm).contains("Wireless Headphones | Colour: White | K220.00 | x 2 | Sub-total: K440.00"));
    }

    @Test
    public void likeUnlikeAndShare() throws Exception {
        MainActivity main = Steps.home();
        Screen.login(main, "BZ100001", "alice123");
        Activity detail = Steps.openFromHome(main, "Smartphone X5");
        Screen.tap(detail.findViewById(R.id.iv_like));
        // The first tap turns the icon to like_icon and puts the product in the wish list. The
        // second tap below turns it back to dislike_icon.
        Screen.idleUntil(() -> likeIcon(detail) == R.drawable.like_icon);
        Screen.tap(detail.findViewById(R.id.iv_select));
        Screen.tap(detail.findViewById(R.id.ll_wish));
        Activity liked = Screen.next(detail);
        Screen.idleUntil(() -> Screen.text(liked).contains("Smartphone X5"));
        Screen.tap(detail.findViewById(R.id.iv_like));
        Screen.idleUntil(() -> likeIcon(detail) == R.drawable.dislike_icon);

        // Facebook's share dialog is the host's: it starts Facebook's activity with the link.
        ActivityInfo facebook = new ActivityInfo();
        // The activity is registered under the app's own package so that the intent started by the
        // share dialog resolves inside the test.
        facebook.name = "com.facebook.FacebookActivity";
        facebook.packageName = detail.getPackageName();
        shadowOf(detail.getPackageManager()).addOrUpdateActivity(facebook);
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        Screen.tap(detail.findViewById(R.id.btn_share));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", share.getComponent().getClassName());
        // The dialog's arguments sit in a nested params bundle: the link ends in the product's id
        // and the quote is the product's name.
        Bundle params = share.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertTrue(params.getString("link").endsWith("/product?product_id=1"));
        assertEquals("Smartphone X5", params.getString("quote"));
    }

    @Test
    public void reviewsOpenInADialogTenAtATime() throws Exception {
        Activity detail = Steps.openFromHome(Steps.home(), "K45.00");
        RecyclerView rows = detail.findViewById(R.id.vp);
        // Scrolling the page's list to position 1 lays out the reviews section so that its summary
        // text can be read.
        rows.scrollToPosition(1);
        Screen.settle(detail);
        assertTrue(Screen.text(detail).contains("Reviews | 4.2 out of 5 | Tap to read what other buyers say | 11 REVIEWS"));
        Steps.tapRow(detail.getWindow().getDecorView(), "11 REVIEWS");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screen.idleUntil(() -> Screen.texts(dialog).contains("By: Kate"));
        assertTrue(String.join(" | ", Screen.texts(dialog)).startsWith("11 REVIEWS | 4.2 out of 5 stars | 11/Jun/2024 | By: Kate | Would buy again."));
        RecyclerView reviews = Screen.find(dialog, RecyclerView.class);
        // The dialog loads ten reviews at first, and scrolling to its end fetches the eleventh of
        // the 11.
        assertEquals(10, reviews.getAdapter().getItemCount());
        reviews.scrollBy(0, 100000);
        Screen.idleUntil(() -> reviews.getAdapter().getItemCount() == 11);
    }

    @Test
    public void descriptionImageOpensThePreviewOfTheProductImages() throws Exception {
        Activity detail = Steps.openFromHome(Steps.home(), "Smartphone X5");
        RecyclerView rows = detail.findViewById(R.id.vp);
        // Position 2 of the list is the details part, with the specification rows checked just
        // below.
        rows.scrollToPosition(2);
        Screen.settle(detail);
        assertTrue(Screen.text(detail).contains("Details | Screen | 6.1 inch | Battery | 4000 mAh | Warranty | 12 months"));
        // Robolectric's WebView has no content, so it takes no height and the list leaves the
        // description page out of its layout; the test taps the page the screen made for it.
        RecyclerView.ViewHolder page = ReflectionHelpers.getField(detail, "productHtmlViewHolder");
        // The preview gets both of the product's pictures, with the back view second.
        Screen.tap(page.itemView);
        Intent preview = shadowOf(detail).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        List<ImageInfo> images = (List<ImageInfo>) preview.getSerializableExtra("IMAGE_INFO");
        assertEquals(2, images.size());
        assertTrue(images.get(1).bigImageUrl.endsWith("catalog/x5-back.jpg"));
    }

    @Test
    public void refusedChoicesAndUsers() throws Exception {
        MainActivity main = Steps.home();
        Activity detail = Steps.openFromHome(main, "Smartphone X5");
        // The share button stays invisible while no one is logged in.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.btn_share).getVisibility());
        Screen.tap(detail.findViewById(R.id.tv_add));
        View popup = Steps.popup();
        Screen.tap(popup.findViewById(R.id.tv_continue));
        // Continue checks the options in order, Colour first and then Storage, and refuses each
        // with its own toast.
        assertEquals("Colour  required !", Screen.toast());
        Steps.tapRow(popup, "Black");
        Screen.tap(popup.findViewById(R.id.tv_continue));
        assertEquals("Storage  required !", Screen.toast());
        Steps.tapRow(popup, "128GB");
        Screen.tap(popup.findViewById(R.id.tv_continue));
        // With both options chosen, the refusal changes to the login toast, which arrives later,
        // hence the wait.
        Screen.idleUntil(() -> "Please log in again".equals(Screen.toast()));

        Activity groupBuy = Steps.openFromHome(main, "6 bought this");
        Screen.tap(groupBuy.findViewById(R.id.tv_buy_now));
        // Buy Now on a group buy sends a logged-out user to the login screen without opening the
        // popup.
        assertEquals(".ui.login.view.LoginActivity", Steps.nextScreen(groupBuy));
        Screen.login(main, "BZ100002", "bob12345");
        Screen.tap(groupBuy.findViewById(R.id.tv_buy_now));
        // The second account is logged in, yet it is sent to the not-verified screen instead of
        // checkout.
        assertEquals(".ui.myaccount.view.NotVerifiedActivity", Steps.nextScreen(groupBuy));
    }

    /** The seller's name under the product opens the results of that seller's products only. */
    @Test
    public void saleByListsTheSellersProducts() throws Exception {
        Activity results = saleBy(Steps.openFromHome(Steps.home(), "K89.00"));
        // The count shown grows as pages load and reads 10 after the first page.
        Screen.idleUntil(() -> Screen.text(results).contains("10 Items Found"));
        // Bzzmart's own 11 of the 14 products: the local businesses' 3 are left out.
        Screen.idleUntil(() -> {
            ((RecyclerView) results.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
            return Screen.text(results).contains("No More Data");
        });
        // The message argument prints the screen's text if the final count is wrong.
        assertTrue(Screen.text(results), Screen.text(results).contains("11 Items Found"));
    }

    /** A group buy's page has the same link. */
    @Test
    public void groupBuySaleByListsTheSellersProducts() throws Exception {
        Activity results = saleBy(Steps.openFromHome(Steps.home(), "3 bought this"));
        // Only the first page is checked here, which is enough to show that the link leads to the
        // same seller results.
        Screen.idleUntil(() -> Screen.text(results).contains("10 Items Found"));
    }

    /** Taps the "Sale by" link of a product page; returns the results it opens for the seller. */
    private static Activity saleBy(Activity detail) throws Exception {
        // The seller's name is a clickable span inside a longer text, so its handler is called
        // directly instead of tapping the view.
        TextView saleBy = Screen.withText(detail.getWindow().getDecorView(), "Sale by Bzzmart");
        Spanned text = (Spanned) saleBy.getText();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(saleBy);
        Activity results = Screen.next(detail);
        // The results screen receives the seller as a string business_id extra, which is "0" for
        // this link.
        assertEquals("0", results.getIntent().getStringExtra("business_id"));
        return results;
    }

    private static int likeIcon(Activity detail) {
        ImageView like = detail.findViewById(R.id.iv_like);
        // Returns the resource id the like icon's drawable was created from, which is how the
        // tests tell the icons apart.
        return shadowOf(like.getDrawable()).getCreatedFromResId();
    }
}
