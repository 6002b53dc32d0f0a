/*
 * Shows the user's orders as four titled tabs, All, Pending, Delivered and Review, whose pages are
 * list fragments inside a ViewPager. onCreate sets the title, registers with EventBus, builds the
 * tabs and pages in init, then moves to the page named by the SHOWSTYLE intent extra. init must
 * run before that move because it installs the adapter. Tab taps move the pager and page swipes
 * move the selected tab. An Integer event with the matching code installs a new adapter.
 */
package com.jm.bzzmart.ui.orderfrom.view;

import android.content.Intent;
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

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserOrderFromActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;


    private ViewPagerAdapter viewPagerAdapter;
    private ArrayList<String> tabString = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Every list fragment is created with the same argument "0", and these four are the first
     * entries of fragmentList, in tab order.
     */
    private OrderFromAllFragment orderFromAllFragment = OrderFromAllFragment.newInstance("0");
    private OrderFromToBeShippedFragment orderFromToBeShippedFragment = OrderFromToBeShippedFragment.newInstance("0");
    private OrderFromDeliveringFragment orderFromDeliveringFragment = OrderFromDeliveringFragment.newInstance("0");
    private OrderFromCompleteOrdersFragment orderFromCompleteOrdersFragment = OrderFromCompleteOrdersFragment.newInstance("0");

    @Override
    public void onCreate() {
        setUpTitleBar("My Orders");
        // Registering makes getEventbus receive Integer events posted on the default bus, until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        init();
        geInitBundle();
    }

    /**
     * showStyle must be a decimal page index; for example "2" is parsed by Integer.valueOf and
     * setCurrentItem animates to the Delivered page.
     */
    private void geInitBundle(){
        Intent intent = getIntent();
        String showStyle = intent.getStringExtra("SHOWSTYLE");
        viewPager.setCurrentItem(Integer.valueOf(showStyle),true);
    }

    private void init(){
        tabString.add("All");
        tabString.add("Pending");
        tabString.add("Delivered");
        tabString.add("Review");

        fragmentList.add(orderFromAllFragment);
        fragmentList.add(orderFromToBeShippedFragment);
        fragmentList.add(orderFromDeliveringFragment);
        fragmentList.add(orderFromCompleteOrdersFragment);

        fragmentList.add(OrderFromAllFragment.newInstance("0"));
        fragmentList.add(OrderFromToBeShippedFragment.newInstance("0"));
        fragmentList.add(OrderFromDeliveringFragment.newInstance("0"));
        fragmentList.add(OrderFromCompleteOrdersFragment.newInstance("0"));

        // Selecting a tab scrolls the pager to the same index, with animation.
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
        // Links the other direction: page changes update the selected tab, so tab indices and page
        // indices must keep matching.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabString);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }


    /**
     * EventBus's default mode delivers this on the thread that posts the event, and only the one
     * code checked below is acted on; any other Integer is ignored.
     */
    @Subscribe
    public void getEventbus(Integer integer) {
        // 订单列表刷新事件
        if (integer == 983048){
            fragmentList.add(OrderFromAllFragment.newInstance("0"));
            fragmentList.add(OrderFromToBeShippedFragment.newInstance("0"));
            fragmentList.add(OrderFromDeliveringFragment.newInstance("0"));
            fragmentList.add(OrderFromCompleteOrdersFragment.newInstance("0"));
            // The pager rebuilds its pages from the current fragmentList and titles once a new
            // adapter is set.
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabString);
            viewPager.setAdapter(viewPagerAdapter);
        }
    }


    /**
     * Unregisters before the superclass teardown, so no event reaches the activity once it is
     * being destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.user_order_from_activity;
    }
}
