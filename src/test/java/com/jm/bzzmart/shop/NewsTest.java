/*
 * Drives the app's news tab under Robolectric through the Screen helpers, which hold the shop data
 * that reset() puts back before each test. The first test opens the tab, waits for the first page
 * of the blog list, then scrolls to the bottom until "No more data" shows. It then taps an article
 * and checks the opened details screen's intent extra and the HTML its web view loads. The second
 * test pulls to refresh part way through paging and checks that the list still ends at the same
 * row count.
 */
package com.jm.bzzmart.shop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.homepage.view.BlogListFragment;
import com.jm.bzzmart.ui.homepage.view.NewsDetailsActivity;
import com.jm.bzzmart.widget.pull.PullRecycler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static com.jm.bzzmart.Screen.page;
import static com.jm.bzzmart.shop.Shop.clickable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news tab pages its list and opens an article. */
@RunWith(AppTestRunner.class)
public class NewsTest {

    @Before
    public void reset() {
        Screen.resetShop();
    }

    @Test
    public void newsPagesToTheEndAndOpensAnArticle() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.click(main.findViewById(R.id.footmenu_1));
        View news = page(main, BlogListFragment.class);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The adapter is empty until the first page of ten arrives, so the test waits for that
        // count rather than reading it at once.
        Screen.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("[News, Holiday opening hours, 2024-08-12, Gift cards, 2024-07-25]",
                Screen.texts(news).subList(0, 5).toString());

        // Each scroll to the bottom asks for the next page, so the scroll sits inside the polled
        // condition and repeats until the end marker is shown.
        Screen.idleUntil(() -> {
            list.scrollBy(0, 100000);
            return Screen.texts(list).contains("No more data");
        });
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(Screen.texts(list).contains("Welcome to Bzzmart"));

        // The title is a text view inside the row, and clickable walks up to the ancestor that
        // holds the tap listener.
        Screen.click(clickable(Screen.withText(list, "Welcome to Bzzmart")));
        Activity article = Screen.next(main);
        assertEquals(NewsDetailsActivity.class, article.getClass());
        assertEquals("1", article.getIntent().getStringExtra("press_id"));
        WebView page = article.findViewById(R.id.pw_view);
        // The article's HTML is loaded into the web view later, so the test waits until the shadow
        // records a loadDataWithBaseURL call.
        Screen.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Welcome to Bzzmart") && html.contains("2024-01-05")
                && html.contains("Shop electronics, home goods and local services in one place."));
    }

    /** Scrolling on after a pull to refresh shows no article twice. */
    @Test
    public void newsScrolledOnAfterARefreshRepeatsNoRow() throws Exception {
        MainActivity main = Screen.start(MainActivity.class);
        Screen.click(main.findViewById(R.id.footmenu_1));
        View news = page(main, BlogListFragment.class);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        Screen.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        // After one scroll the list is part way through paging, not yet at its end, when the
        // refresh is pulled.
        Screen.idleUntil(() -> list.getAdapter().getItemCount() == 12);

        Screen.find(news, PullRecycler.class).onRefresh();
        Screen.settle(main);
        // Scrolling back to the top first means the next scroll to the bottom starts paging again
        // from the refreshed first page.
        list.scrollBy(0, -100000);
        Screen.idleUntil(() -> {
            list.scrollBy(0, 100000);
            return Screen.texts(list).contains("No more data");
        });
        // The same 13 as in a run without a refresh, so the reloaded first page replaced the old
        // rows instead of being added to them.
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
