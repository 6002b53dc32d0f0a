package com.jm.bzzmart.ui.myaccount.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.Fragment;

import com.jm.bzzmart.widget.adapter.MyFragmentPagerAdapter;

import java.util.List;

/**
 * The fragment pager adapter under the name the account screens import; all behaviour is
 * MyFragmentPagerAdapter's (untitled pages).
 */
public class FragmentAdapter extends MyFragmentPagerAdapter {

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
