/*
 * Robolectric tests of the catalog: the category tabs and their pages, the search screen with its
 * term history, and the results screen with filter, sort, layout switch, paging and add to cart.
 * Tests reach screens the way a user does, then start the captured intents themselves with
 * Screen.start, since started activities are only recorded. Private helpers type and send a search
 * term, find the results list, read the product names shown, drag the price bar's high thumb, and
 * read the current category page. Each test begins with Screen.resetShop so carts and search
 * history do not carry over.
 */
package com.jm.bzzmart.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.login.view.LoginActivity;
import com.jm.bzzmart.ui.newHomePage.view.CategoryFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewHomeFragment;
import com.jm.bzzmart.ui.newHomePage.view.NewMyCartFragment;
import com.jm.bzzmart.ui.product.view.SearchActivity;
import com.jm.bzzmart.ui.product.view.SearchResultActivity;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import static com.jm.bzzmart.Screen.page;
import static com.jm.bzzmart.Screen.tap;
import static com.jm.bzzmart.shop.Shop.clickable;
import static com.jm.bzzmart.shop.Shop.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories, search with its history, and the results screen. */
@RunWith(AppTestRunner.class)
public class CatalogTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void categoriesListTheirGridsAndOpenTheResults() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.click(main.findViewById(R.id.footmenu_2));
        View category = page(main, CategoryFragment.class);
        ListView tabs = category.findViewById(R.id.tab_lv);
        // Tabs load asynchronously, so the test waits for all five rows before reading them.
        Screen.idleUntil(() -> tabs.getChildCount() == 5);
        assertEquals("[Electronics, Home & kitchen, Fashion, Health & beauty, Local services]", Screen.texts(tabs).toString());
        ViewPager pages = category.findViewById(R.id.vp);
        assertTrue(shownPage(pages).containsAll(Arrays.asList("Phones & tablets", "Smartphones", "Tablets", "Audio", "Speakers")));

        // Position 2 is the third tab, Fashion; the id argument is also 2.
        tabs.performItemClick(tabs.getChildAt(2), 2, 2);
        Screen.settle(main);
        assertEquals(2, pages.getCurrentItem());

        // A reload (the home page's net-error view asks for one) keeps one page per category, shows
        // the pages just loaded, and highlights the tab of the page shown.
        EventBus.getDefault().post(983045);
        // An integer event posted on the default bus is what triggers the reload here.
        Screen.settle(main);
        assertEquals(5, pages.getAdapter().getCount());
        // After the reload only the tab of the shown page has a background; tab 0 is checked to
        // have none.
        assertNull(tabs.getChildAt(0).getBackground());
        assertNotNull(tabs.getChildAt(pages.getCurrentItem()).getBackground());
        assertEquals("[Men, T-shirts, Shoes, Women, Dresses]", shownPage(pages).toString());

        // Looks for "Shoes" only inside the current page's view, not the whole pager.
        tap(clickable(Screen.withText(currentPage(pages), "Shoes")));
        Intent intent = opened(main, SearchResultActivity.class);
        // The chosen subcategory travels as category_id "312"; its results hold one product.
        assertEquals("312", intent.getStringExtra("category_id"));
        Activity results = Screen.start(SearchResultActivity.class, intent);
        Screen.idleUntil(() -> Screen.text(results).contains("Running Shoes"));
        assertTrue(Screen.text(results).contains("1 Items Found"));
    }

    @Test
    public void searchOpensResultsAndKeepsTheLastTenTerms() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Screen.click(main.findViewById(R.id.footmenu_2));
        tap(page(main, CategoryFragment.class).findViewById(R.id.search_ll));
        SearchActivity search = (SearchActivity) Screen.next(main);
        ViewGroup history = search.findViewById(R.id.history_tags);
        // Before any search the history header is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.historyHeaderRv).getVisibility());

        Activity results = Screen.start(SearchResultActivity.class, send(search, "kettle"));
        Screen.idleUntil(() -> Screen.text(results).contains("Electric Kettle"));
        assertTrue(Screen.text(results).contains("Search: kettle"));
        assertTrue(Screen.text(results).contains("1 Items Found"));
        // The term just searched appears as the only history tag.
        assertEquals("[kettle]", Screen.texts(history).toString());

        for (String term : new String[]{"phone", "tablet", "headphones", "speaker", "pan", "pillow", "shirt", "shoes", "dress", "cream"}) {
            send(search, term);
        }
        // Eleven terms have now been sent, so the oldest, kettle, is dropped and the ten newest
        // are listed newest first.
        assertEquals("[cream, dress, shoes, shirt, pillow, pan, speaker, headphones, tablet, phone]", Screen.texts(history).toString());

        tap(Screen.withText(history, "pan"));
        assertEquals("pan", opened(search, SearchResultActivity.class).getStringExtra("search_value"));
        // Tapping a stored term moves it to the front instead of adding it again, so the count
        // stays at ten.
        assertEquals("[pan, cream, dress, shoes, shirt, pillow, speaker, headphones, tablet, phone]", Screen.texts(history).toString());

        // The delete button clears every tag and hides the header again.
        Screen.click(search.findViewById(R.id.iv_delete));
        assertEquals(View.GONE, search.findViewById(R.id.historyHeaderRv).getVisibility());
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void resultsFilterSortSwitchLayoutPageAndAddToCart() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        View home = page(main, NewHomeFragment.class);
        Screen.idleUntil(() -> Screen.texts(home).contains("Home & Kitchen"));
        tap(clickable(Screen.withText(home, "Home & Kitchen")));
        SearchResultActivity results = (SearchResultActivity) Screen.next(main);
        // Entered from the home page's Home & Kitchen entry, so four products match.
        Screen.idleUntil(() -> Screen.text(results).contains("4 Items Found"));
        assertTrue(Screen.texts(list(results)).containsAll(Arrays.asList("Electric Kettle", "Non-stick Frying Pan", "Memory Foam Pillow", "Ground Coffee 500g")));
        Screen.idleUntil(() -> Screen.withText(results.findViewById(R.id.v_tags_category), "Home & kitchen") != null);
        TextView preselected = Screen.withText(results.findViewById(R.id.v_tags_category), "Home & kitchen");
        // The category the results were opened with starts highlighted in the filter panel.
        assertEquals(results.getResources().getColor(R.color.yellow_text), preselected.getCurrentTextColor());

        // Filter: Electronics, sold by Bzzmart, shipped locally, at most K300.
        Screen.click(results.findViewById(R.id.ll_filter));
        Screen.click(Screen.withText(results.findViewById(R.id.v_tags_category), "Electronics"));
        Screen.click(Screen.withText(results.findViewById(R.id.v_tags_sold_by), "Bzzmart"));
        Screen.click(Screen.withText(results.findViewById(R.id.v_tags_shipping), "Local"));
        // Progress 1 of 100 sets the top price to K300.
        dragHighPrice(results.findViewById(R.id.seekBar_tg2), 1);
        assertEquals("K300", ((TextView) results.findViewById(R.id.max_filter)).getText().toString());
        Screen.click(results.findViewById(R.id.tv_confirm));
        Screen.idleUntil(() -> Screen.text(results).contains("1 Items Found"));
        assertEquals(Arrays.asList("Wireless Headphones"), names(results));

        // Reset: the whole catalog, 10 to a page, then "No More Data".
        Screen.click(results.findViewById(R.id.ll_filter));
        Screen.click(results.findViewById(R.id.tv_reset));
        Screen.click(results.findViewById(R.id.tv_confirm));
        // The first page holds ten rows; scrolling to the bottom loads the remaining four,
        // fourteen in all.
        Screen.idleUntil(() -> Screen.text(results).contains("10 Items Found"));
        list(results).scrollBy(0, 100000);
        Screen.idleUntil(() -> Screen.text(results).contains("14 Items Found"));
        Screen.idleUntil(() -> {
            // Scrolls again on each poll, since the footer only appears after a scroll past the
            // last page.
            list(results).scrollBy(0, 100000);
            return Screen.texts(list(results)).contains("No More Data");
        });

        Screen.click(results.findViewById(R.id.ll_sort));
        Screen.click(results.findViewById(R.id.low_to_high_ll));
        Screen.idleUntil(() -> {
            // names reads only attached rows, so the list is scrolled to the top each poll for
            // index 0 to be the first row.
            list(results).scrollToPosition(0);
            return names(results).indexOf("Ground Coffee 500g") == 0;
        });
        // Low to high puts the cheapest first; only the first four are checked.
        assertEquals(Arrays.asList("Ground Coffee 500g", "Cafe Breakfast Voucher", "Cotton T-Shirt", "Memory Foam Pillow"), names(results).subList(0, 4));

        // The list layout has a cart button on each row.
        Screen.click(results.findViewById(R.id.grid_iv));
        Screen.settle(results);
        View coffee = clickable(Screen.withText(list(results), "Ground Coffee 500g"));
        Screen.click(coffee.findViewById(R.id.iv_car));
        Screen.idleUntil(() -> "Added to cart".equals(ShadowToast.getTextOfLatestToast()));

        Screen.click(main.findViewById(R.id.footmenu_3));
        View cart = page(main, NewMyCartFragment.class);
        Screen.idleUntil(() -> Screen.texts(cart).contains("Ground Coffee 500g"));
    }

    /** "New In" after a price sort puts the results back in the shop's own order. */
    @Test
    public void newInUndoesAPriceSort() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        View home = page(main, NewHomeFragment.class);
        Screen.idleUntil(() -> Screen.texts(home).contains("Home & Kitchen"));
        tap(clickable(Screen.withText(home, "Home & Kitchen")));
        SearchResultActivity results = (SearchResultActivity) Screen.next(main);
        Screen.idleUntil(() -> Screen.text(results).contains("4 Items Found"));
        Screen.click(results.findViewById(R.id.ll_sort));
        Screen.click(results.findViewById(R.id.low_to_high_ll));
        Screen.idleUntil(() -> names(results).indexOf("Ground Coffee 500g") == 0);

        Screen.click(results.findViewById(R.id.ll_sort));
        // New In restores the order seen before any sort.
        Screen.click(results.findViewById(R.id.new_in_ll));
        Screen.settle(results);
        assertEquals(Arrays.asList("Electric Kettle", "Non-stick Frying Pan", "Memory Foam Pillow", "Ground Coffee 500g"), names(results));
    }

    /** A search typed on a seller's results (opened from the home page) looks in the whole shop. */
    @Test
    public void searchFromASellersResultsLooksInTheWholeShop() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        View home = page(main, NewHomeFragment.class);
        Screen.idleUntil(() -> Screen.texts(home).contains("Highland Coffee Roasters"));
        tap(clickable(Screen.withText(home, "Highland Coffee Roasters")));
        SearchResultActivity results = (SearchResultActivity) Screen.next(main);
        Screen.idleUntil(() -> Screen.text(results).contains("1 Items Found"));
        tap(results.findViewById(R.id.search_iv));
        SearchActivity search = (SearchActivity) Screen.next(results);
        EditText input = search.findViewById(R.id.et_input);
        input.setText("kettle");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Hands the search screen's result back to the results screen by hand, since Robolectric
        // does not return it on its own.
        shadowOf(results).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screen.idleUntil(() -> Screen.text(results).contains("Search: kettle"));
        Screen.settle(results);
        // The seller showed only its one coffee product, yet the kettle from another seller is
        // listed, so the seller limit was dropped.
        assertEquals(Arrays.asList("Electric Kettle"), names(results));
    }

    @Test
    public void searchWithoutTextOpensAllProductsAndKeepsNoHistory() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.login(main, "BZ100001", "alice123");
        Screen.click(main.findViewById(R.id.footmenu_2));
        tap(page(main, CategoryFragment.class).findViewById(R.id.search_ll));
        SearchActivity search = (SearchActivity) Screen.next(main);
        // A term of only spaces is sent as an empty string and is not saved to history.
        Intent intent = send(search, "   ");
        assertEquals("", intent.getStringExtra("search_value"));
        assertEquals(View.GONE, search.findViewById(R.id.historyHeaderRv).getVisibility());
        Activity results = Screen.start(SearchResultActivity.class, intent);
        // An empty term lists the whole catalog, first page of ten.
        Screen.idleUntil(() -> Screen.text(results).contains("10 Items Found"));
    }

    @Test
    public void addingToCartFromResultsAsksAGuestToLogIn() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        View home = page(main, NewHomeFragment.class);
        Screen.idleUntil(() -> Screen.texts(home).contains("Home & Kitchen"));
        tap(clickable(Screen.withText(home, "Home & Kitchen")));
        SearchResultActivity results = (SearchResultActivity) Screen.next(main);
        Screen.click(results.findViewById(R.id.grid_iv));
        Screen.idleUntil(() -> Screen.texts(list(results)).contains("Electric Kettle"));
        Screen.click(clickable(Screen.withText(list(results), "Electric Kettle")).findViewById(R.id.iv_car));
        // As a guest, the row's cart button opens the login screen instead of adding.
        opened(results, LoginActivity.class);
    }

    /** Paging on after a sort (a refresh) shows no product twice. */
    @Test
    public void resultsPagedOnAfterASortRepeatNoRow() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.click(main.findViewById(R.id.footmenu_2));
        tap(page(main, CategoryFragment.class).findViewById(R.id.search_ll));
        // An empty term opens the whole catalog, whose fourteen products span two pages.
        Activity results = Screen.start(SearchResultActivity.class, send((SearchActivity) Screen.next(main), ""));
        Screen.idleUntil(() -> Screen.text(results).contains("10 Items Found"));
        list(results).scrollBy(0, 100000);
        Screen.idleUntil(() -> Screen.text(results).contains("14 Items Found"));

        Screen.click(results.findViewById(R.id.ll_sort));
        Screen.click(results.findViewById(R.id.low_to_high_ll));
        Screen.settle(results);
        // Back to the top so the following scrolls page on from the start of the sorted list.
        list(results).scrollBy(0, -100000);
        Screen.idleUntil(() -> {
            list(results).scrollBy(0, 100000);
            return Screen.texts(list(results)).contains("No More Data");
        });
        // The count staying at fourteen after paging on shows the sort's refresh did not add rows
        // a second time.
        assertTrue(Screen.text(results).contains("14 Items Found"));
    }

    /** Types a term and presses send; returns the results screen it asked for. */
    private static Intent send(SearchActivity search, String term) {
        EditText input = search.findViewById(R.id.et_input);
        input.setText(term);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Runs the posted work so the search screen has started the results screen before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return opened(search, SearchResultActivity.class);
    }

    private static RecyclerView list(Activity results) {
        // The list sits inside the pull_recycler layout, so the lookup goes through it.
        return results.findViewById(R.id.pull_recycler).findViewById(R.id.recyclerView);
    }

    /**
     * Returns names in on-screen order for attached rows only, so rows scrolled out are missing.
     */
    private static List<String> names(Activity results) {
        List<String> out = new java.util.ArrayList<>();
        RecyclerView rv = list(results);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.name_tv);
            // Rows without a name view, such as the "No More Data" footer, are skipped.
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /** Drags the high thumb of the price bar to the given progress (0..100). */
    private static void dragHighPrice(View bar, double progress) {
        // Assumes a thumb radius of 10dp inset at both ends of the track.
        float radius = 10 * bar.getResources().getDisplayMetrics().density;
        float left = bar.getPaddingLeft() + radius;
        // Example: width 1000px, no padding, density 1 gives left 10 and right 990, so progress 1
        // moves to 10 + 980 × 0.01 = 19.8.
        float right = bar.getWidth() - bar.getPaddingRight() - radius;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Pressing at the right end grabs the high thumb, which starts at the top price.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (float) (left + (right - left) * progress / 100), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (float) (left + (right - left) * progress / 100), y, 0));
    }

    private static View currentPage(ViewPager pages) {
        // Reads the view of the fragment the adapter returns for the current index.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
    }

    private static List<String> shownPage(ViewPager pages) {
        return Screen.texts(currentPage(pages));
    }
}
