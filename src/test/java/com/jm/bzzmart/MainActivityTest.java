package com.jm.bzzmart;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: the launcher opens its five tabs, and the home tab fills its banner and
 * recommendations from the shop's API.
 */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsFiveTabsAndTheHomePageFromTheServer() {
        MainActivity main = Screen.start(MainActivity.class);
        ViewPager pages = main.findViewById(R.id.container);
        assertEquals(5, pages.getAdapter().getCount());

        final View home = main.findViewById(R.id.pull_recycler);
        Screen.idleUntil(() -> Screen.texts(home).contains("Smartphone X5"));
        List<String> texts = Screen.texts(main.findViewById(R.id.foot_menu_btn));
        assertEquals("[Home, News, Category, Cart, Account]", texts.toString());

        ConvenientBanner banner = Screen.find(home, ConvenientBanner.class);
        assertNotNull(banner);
        ViewPager bannerPages = Screen.find(banner, ViewPager.class);
        assertEquals(3, bannerPages.getAdapter().getCount());
        assertTrue(Screen.texts(home).contains("Recommended"));
    }
}
