/*
 * Robolectric tests of the main screen: the foot menu and its five pages, the home page's sections
 * with its pictures and recommendation paging, a tap during a refresh, and the QR scanner. Screens
 * are reached by clicks or taps, and started intents are checked for the ids and types they carry.
 * The scan helper opens the scanner from the home header and passes it a decoded result directly,
 * so no camera runs. Each test starts with Screen.resetShop.
 */
package com.jm.bzzmart.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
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
import com.jm.bzzmart.ui.homepage.view.BlogListFragment;
import com.jm.bzzmart.ui.login.view.LoginActivity;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragment;
import com.jm.bzzmart.ui.newHomePage.view.ScannerActivity;
import com.jm.bzzmart.ui.newProductDetail.view.NewProductDetailActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;
import com.jm.bzzmart.widget.pull.PullRecycler;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jm.bzzmart.Screen.page;
import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.shop.Shop.clickable;
import static com.jm.bzzmart.shop.Shop.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tabs, the home page and the QR scanner (a scanned product code opens the
 * older product screen: product/OldProductScreenTest). The update check is push/PushUpdateWebTest's.
 */
@RunWith(AppTestRunner.class)
public class HomeTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void footMenuSwitchesPagesAndAccountNeedsLogin() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        assertEquals("[Home, News, Category, Cart, Account]", Screen.texts(main.findViewById(R.id.foot_menu_btn)).toString());
        ViewPager pages = main.findViewById(R.id.container);
        assertEquals(5, pages.getAdapter().getCount());
        // Visits tabs 1, 2, 3, then 0, checking that each foot button's index in FOOT matches the
        // pager position.
        for (int tab : new int[]{1, 2, 3, 0}) {
            Screen.click(main.findViewById(FOOT[tab]));
            assertEquals(tab, pages.getCurrentItem());
        }
        View news = page(main, BlogListFragment.class);
        Screen.idleUntil(() -> Screen.texts(news).contains("Holiday opening hours"));

        // As a guest, the Account tab leaves the pager on home and opens the login screen.
        Screen.click(main.findViewById(R.id.footmenu_4));
        assertEquals(0, pages.getCurrentItem());
        assertTrue(Screen.next(main) instanceof LoginActivity);
    }

    @Test
    public void homePageShowsItsSectionsPagesRecommendationsAndOpensWhatIsTapped() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        View home = page(main, NewHomeFragment.class);
        Screen.idleUntil(() -> Screen.texts(home).contains("Smartphone X5"));
        Screen.settle(main);
        List<String> shown = Screen.texts(home);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "Electronics", "Home & Kitchen", "Local services", "Recommended",
                "Harbour Cafe", "Highland Coffee Roasters",
                "K220.00", "K249.00", "6 bought this", "K89.00", "K1,250.00", "K1,400.00", "K25.00")));
        ViewPager banner = Screen.find(home.findViewById(R.id.c_banner), ViewPager.class);
        // The banner pager has three pages.
        assertEquals(3, banner.getAdapter().getCount());
        // the banner, the category icons and the product photos show the pictures the shop names
        Screen.idleUntil(() -> showsPicture(banner.getChildAt(0))
                && showsPicture(((RecyclerView) home.findViewById(R.id.rv_category_entry)).getChildAt(0))
                && showsPicture(((RecyclerView) home.findViewById(R.id.recommend_rv)).getChildAt(0)));

        // Each scroll to the bottom asks for the next page; page 14 is the last and "no more" shows.
        RecyclerView outer = home.findViewById(R.id.recyclerView);
        RecyclerView recommend = home.findViewById(R.id.recommend_rv);
        // One recommendation item is shown before any paging.
        assertEquals(1, recommend.getAdapter().getItemCount());
        // Each of pages 2 to 14 adds one item, so after loading page n the count is n; thirteen
        // scrolls reach fourteen.
        for (int page = 2; page <= 14; page++) {
            final int loaded = page;
            assertEquals(View.GONE, home.findViewById(R.id.no_more_tv).getVisibility());
            // A small scroll up first, so the following scroll reaches the bottom afresh and
            // triggers the next page.
            outer.scrollBy(0, -300);
            outer.scrollBy(0, 100000);
            Screen.idleUntil(() -> recommend.getAdapter().getItemCount() == loaded);
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_more_tv).getVisibility());
        outer.scrollBy(0, -300);
        outer.scrollBy(0, 100000);
        Screen.settle(main);
        // A scroll after the last page leaves the count at fourteen.
        assertEquals(14, recommend.getAdapter().getItemCount());
        assertTrue(Screen.texts(recommend).contains("Bluetooth Speaker"));

        tap(((RecyclerView) home.findViewById(R.id.rv_category_entry)).getChildAt(1));
        Intent results = opened(main, SearchResultActivity.class);
        // The second category entry opens results for category "2" with an empty brand.
        assertEquals("2", results.getStringExtra("category_id"));
        assertEquals("", results.getStringExtra("brand_id"));

        tap(clickable(Screen.withText(home.findViewById(R.id.local_service_viewpager), "Highland Coffee Roasters")));
        results = opened(main, SearchResultActivity.class);
        // A seller opens results by business_id with an empty category.
        assertEquals("3", results.getStringExtra("business_id"));
        assertEquals("", results.getStringExtra("category_id"));

        tap(((RecyclerView) home.findViewById(R.id.group_buy_rv)).getChildAt(0));
        // A group-buy item opens product "3" with type group_buy, while the other sections open
        // with an empty type.
        assertProduct(opened(main, NewProductDetailActivity.class), "3", "group_buy");
        tap(((RecyclerView) home.findViewById(R.id.favour_sale_gv)).getChildAt(0));
        assertProduct(opened(main, NewProductDetailActivity.class), "5", "");
        tap(recommend.getChildAt(0));
        assertProduct(opened(main, NewProductDetailActivity.class), "1", "");
        tap(recommend.getChildAt(1));
        assertProduct(opened(main, NewProductDetailActivity.class), "3", "group_buy");
    }

    /** A recommendation tapped while a pull-to-refresh is on its way is not read from the emptied list. */
    @Test
    public void recommendationTappedDuringARefreshDoesNotCrash() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        View home = page(main, NewHomeFragment.class);
        RecyclerView recommend = home.findViewById(R.id.recommend_rv);
        Screen.idleUntil(() -> Screen.texts(recommend).contains("Smartphone X5"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Starts the refresh directly, and the next click lands before the refresh has completed.
        Screen.find(home, PullRecycler.class).onRefresh();
        Screen.click(recommend.getChildAt(0));
        // The test passes if the click did not throw and the refreshed list again holds its one
        // first item.
        Screen.idleUntil(() -> recommend.getAdapter().getItemCount() == 1 && Screen.texts(recommend).contains("Smartphone X5"));
    }

    @Test
    public void scannedBusinessCodeOpensItsResults() throws Exception {
        // Camera permission is granted so the scanner screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Screen.start(MainActivity.class);
        View home = page(main, NewHomeFragment.class);

        ScannerActivity scanner = scan(main, home, "https://shop.example/business?business_id=3");
        // A business code closes the scanner and opens that business's results.
        assertTrue(scanner.isFinishing());
        Activity results = Screen.next(scanner);
        Screen.idleUntil(() -> Screen.text(results).contains("Ground Coffee 500g"));
        assertTrue(Screen.text(results).contains("1 Items Found"));
    }

    @Test
    public void scannerRefusesCodesItCannotRead() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Screen.start(MainActivity.class);
        ScannerActivity scanner = scan(main, page(main, NewHomeFragment.class), "HELLO-42");
        assertEquals("Sorry, we can not identify this code", ShadowToast.getTextOfLatestToast());
        // An unreadable code keeps the scanner open and starts nothing, only showing a toast.
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    /**
     * Indexed by page, so FOOT[i] is the foot button for pager position i.
     */
    private static final int[] FOOT = {R.id.footmenu_0, R.id.footmenu_1, R.id.footmenu_2, R.id.footmenu_3, R.id.footmenu_4};

    /** Opens the scanner from the home header and hands it a decoded code, as the camera would. */
    private static ScannerActivity scan(MainActivity main, View home, String text) throws Exception {
        tap(home.findViewById(R.id.scanIv));
        ScannerActivity scanner = (ScannerActivity) Screen.next(main);
        // Builds a QR result with the text only; raw bytes and points are null.
        scanner.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // Lets the scanner's posted handling run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return scanner;
    }

    private static boolean showsPicture(View item) {
        // Null rows are allowed, for items not yet laid out, so a wait can keep polling.
        ImageView picture = item == null ? null : Screen.find(item, ImageView.class);
        // Only a BitmapDrawable counts as a shown picture; any other drawable keeps the wait
        // going.
        return picture != null && picture.getDrawable() instanceof BitmapDrawable;
    }

    private static void assertProduct(Intent intent, String productId, String type) {
        assertEquals(productId, intent.getStringExtra("productId"));
        assertEquals(type, intent.getStringExtra("product_type"));
    }
}
