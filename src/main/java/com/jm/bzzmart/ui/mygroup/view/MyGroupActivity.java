/*
 * Shows a screen titled My Group By with five tabs over a view pager, one order-list fragment per
 * tab. onCreate sets the title and then calls init, which fills the tab titles and the fragments
 * in matching order. init then links tab taps to page changes and page swipes to tab changes, and
 * installs the adapter. geInitBundle runs last and has an empty body.
 */
package com.jm.bzzmart.ui.mygroup.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.orderfrom.adapter.ViewPagerAdapter;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromAllFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromCompleteOrdersFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromDeliveringFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromToBeShippedFragment;
import com.jm.bzzmart.ui.orderfrom.fragment.OrderFromUnpaidFragment;

import java.util.ArrayList;

public class MyGroupActivity extends BaseActivity {
    /**
     * Package-private so the binder in this package can assign both views; init needs them set
     * before it runs.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab titles, index-aligned with fragmentList: entry i labels page i, so "All" labels the
     * first fragment.
     */
    private ArrayList<String> tabString = new ArrayList();
    private ArrayList<Fragment> fragmentList = new ArrayList();
    private OrderFromAllFragment orderFromAllFragment;
    private OrderFromUnpaidFragment orderFromUnpaidFragment;
    private OrderFromToBeShippedFragment orderFromToBeShippedFragment;
    private OrderFromDeliveringFragment orderFromDeliveringFragment;
    private OrderFromCompleteOrdersFragment orderFromCompleteOrdersFragment;

    @Override
    public void onCreate() {
        setUpTitleBar("My Group By");
        init();
        geInitBundle();

    }

    private void init() {
        tabString.add("All");
        tabString.add("Unpaid");
        tabString.add("Pending");
        tabString.add("Delivered");
        tabString.add("Review");
        //添加内容
        fragmentList.add(OrderFromAllFragment.newInstance("1"));
        fragmentList.add(OrderFromUnpaidFragment.newInstance("1"));
        fragmentList.add(OrderFromToBeShippedFragment.newInstance("1"));
        fragmentList.add(OrderFromDeliveringFragment.newInstance("1"));
        fragmentList.add(OrderFromCompleteOrdersFragment.newInstance("1"));
        // Tapping a tab moves the pager to the same position with a smooth scroll.
        tabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Swipes update the selected tab, which completes the two-way link with the listener
        // above.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabString);
        viewPager.setAdapter(viewPagerAdapter);
        // Runs after setAdapter so the tab layout can rebuild its tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void geInitBundle() {

    }

    @Override
    public int bindLayoutId() {
        return R.layout.my_group_activity;
    }
}
