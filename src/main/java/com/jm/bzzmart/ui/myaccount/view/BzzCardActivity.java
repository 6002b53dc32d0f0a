/*
 * Shows gift cards split into three tabs, available, used and expired, each a fragment page in a
 * ViewPager with its own label and underline. showStyle holds the selected tab index and keeps the
 * header and pager in step. Swiping reaches onPageSelected and tapping a tab layout reaches
 * getViewOnClick. Both recolor the labels, show a single underline, record the new index and move
 * the pager. initLoad needs the pager already bound when onCreate runs, and the order in which it
 * adds fragments fixes which index means which tab.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.myaccount.adapter.FragmentAdapter;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCardUsedFragment;

import java.util.ArrayList;

public class BzzCardActivity extends BaseActivity {

    /**
     * Starts at 0 to match the pager's first page, so nothing here recolors the header at
     * start-up. Both handlers read it to skip work for the tab already shown.
     */
    private int showStyle = 0; // 0:可用卡 1：已使用 2：已过期

    private ArrayList<Fragment> fragmentList;

    TextView available;
    TextView used;
    TextView expired;

    View availableLine;
    View usedLine;
    View expiredLine;

    RelativeLayout availableLayout;
    RelativeLayout usedLayout;
    RelativeLayout expiredLayout;

    ViewPager viewPager;


    @Override
    public int bindLayoutId() {
        return R.layout.bzzcard_activity;
    }

    @Override
    public void onCreate() {
        getActivityComponent().inject(this);
        setUpTitleBar("Bzz Gift Cards");
        initLoad();
    }

    private void initLoad(){
        // The add order sets the page indices 0, 1 and 2 that showStyle and both handlers assume.
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new BzzCardAvailableFragment());
        fragmentList.add(new BzzCardUsedFragment());
        fragmentList.add(new BzzCardExpiredFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This guard also stops a second round of work after getViewOnClick. Tapping the
                // used tab while on tab 0 sets showStyle to 1 and calls setCurrentItem(1). That
                // reports position 1 here, equal to showStyle, so nothing is redone.
                if(position == showStyle)
                    return;
                // The three branches differ only in which label gets the highlight color and which
                // underline is visible; a position outside 0 to 2 changes nothing.
                if (position ==0){
                    available.setTextColor(Color.parseColor("#F6AB1A"));
                    used.setTextColor(Color.parseColor("#666666"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.VISIBLE);
                    usedLine.setVisibility(View.INVISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle = 0;
                    // The pager is already on this page, so this call targets the current item.
                    viewPager.setCurrentItem(showStyle);
                }else if (position ==1){
                    available.setTextColor(Color.parseColor("#666666"));
                    used.setTextColor(Color.parseColor("#F6AB1A"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.INVISIBLE);
                    usedLine.setVisibility(View.VISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle = 1;
                    viewPager.setCurrentItem(showStyle);
                }else if (position ==2){
                    available.setTextColor(Color.parseColor("#666666"));
                    used.setTextColor(Color.parseColor("#666666"));
                    expired.setTextColor(Color.parseColor("#F6AB1A"));
                    availableLine.setVisibility(View.INVISIBLE);
                    usedLine.setVisibility(View.INVISIBLE);
                    expiredLine.setVisibility(View.VISIBLE);
                    showStyle = 2;
                    viewPager.setCurrentItem(showStyle);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Public and given the clicked view because the binder's listeners call it for all three tab
     * layouts. The id picks the tab, and any other id is ignored.
     */
    public void getViewOnClick(View view){

        switch (view.getId()){
            case R.id.bzzcard_activity_available_layout:
                // Returns early when this tab is already selected, leaving the header and pager
                // untouched.
                if (showStyle == 0)
                    return;
                available.setTextColor(Color.parseColor("#F6AB1A"));
                used.setTextColor(Color.parseColor("#666666"));
                expired.setTextColor(Color.parseColor("#666666"));
                availableLine.setVisibility(View.VISIBLE);
                usedLine.setVisibility(View.INVISIBLE);
                expiredLine.setVisibility(View.INVISIBLE);
                showStyle = 0;
                viewPager.setCurrentItem(showStyle);
                break;
            case R.id.bzzcard_activity_used_layout:
                if (showStyle == 1)
                    return;
                available.setTextColor(Color.parseColor("#666666"));
                used.setTextColor(Color.parseColor("#F6AB1A"));
                expired.setTextColor(Color.parseColor("#666666"));
                availableLine.setVisibility(View.INVISIBLE);
                usedLine.setVisibility(View.VISIBLE);
                expiredLine.setVisibility(View.INVISIBLE);
                showStyle = 1;
                // Moving the pager triggers onPageSelected, which returns at once because
                // showStyle was updated first. Setting showStyle after this call would redo the
                // header work there.
                viewPager.setCurrentItem(showStyle);
                break;
            case R.id.bzzcard_activity_expired_layout:
                if (showStyle == 2)
                    return;
                available.setTextColor(Color.parseColor("#666666"));
                used.setTextColor(Color.parseColor("#666666"));
                expired.setTextColor(Color.parseColor("#F6AB1A"));
                availableLine.setVisibility(View.INVISIBLE);
                usedLine.setVisibility(View.INVISIBLE);
                expiredLine.setVisibility(View.VISIBLE);
                showStyle = 2;
                viewPager.setCurrentItem(showStyle);
                break;
        }
    }

}
