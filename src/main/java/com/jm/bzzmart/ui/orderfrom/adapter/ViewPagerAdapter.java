/*
 * Gives a ViewPager fragments and tab titles from two lists that are matched by index. The pager
 * asks for page i, and the adapter returns fragment i and title i.
 */
package com.jm.bzzmart.ui.orderfrom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> list;
    private ArrayList<String> tital;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list, ArrayList<String> tital) {
        super(fm);

        this.list = list;
        this.tital = tital;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's fragment instance for the page, so fragment order must follow title
        // order.
        return list.get(position);
    }

    @Override
    public int getCount() {
        // One page per tab title; the fragment list must hold at least as many entries.
        return tital.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // The title at the same index as the fragment from getItem.
        return tital.get(position);
    }
}
