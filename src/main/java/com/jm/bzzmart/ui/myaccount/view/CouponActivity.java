/*
 * Shows a three-tab coupon screen, with a ViewPager of three fragments and three tappable headers
 * kept in step. Tab taps go through getViewOnClick and swipes go through the page-change listener
 * set up in initLoad. Both paths recolor the header texts, show only the selected underline and
 * record the index in showStyle. Each path stores the new index before moving the pager, so the
 * callback that the move itself triggers finds position equal to showStyle and returns at once.
 * Index 0, 1 and 2 mean the same tab in the fragment list, in showStyle and in the header ids.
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
import com.jm.bzzmart.ui.myaccount.fragment.CouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.CouponUsedFragment;

import java.util.ArrayList;

public class CouponActivity extends BaseActivity {

    /**
     * Filled by the view binder. The texts, underlines and layouts each come in the tab order
     * available, used, expired.
     */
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
    private ArrayList<Fragment> fragmentList;
    /**
     * Index of the highlighted tab. It starts at 0, matching the pager's first page, so the first
     * tab counts as selected before any event.
     */
    private int showStyle = 0;//0=未使用 1=已使用 2=已过期

    @Override
    public int bindLayoutId() {
        return R.layout.coupon_activity;
    }

    @Override
    public void onCreate() {

        // Injection comes before initLoad, and the bound views must already exist here because
        // initLoad uses viewPager straight away.
        getActivityComponent().inject(this);
        setUpTitleBar("My Coupons");

        initLoad();

    }

    /**
     * Builds the pager's content once per onCreate; the order of the fragments here fixes which
     * page each index shows.
     */
    private void initLoad() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new CouponAvailableFragment());
        fragmentList.add(new CouponUsedFragment());
        fragmentList.add(new CouponExpiredFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page change caused by a tab tap arrives here with showStyle already updated,
                // so this return ends that round trip. It also skips all work when the current
                // page is reported again.
                if (position == showStyle){
                    return;
                }
                // Example: swiping from the first page to the second gives position 1, so the used
                // header takes the highlight color, only its underline shows and showStyle becomes
                // 1. Positions outside 0 to 2 change nothing.
                if (position == 0){
                    available.setTextColor(Color.parseColor("#F6AB1A"));
                    used.setTextColor(Color.parseColor("#666666"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.VISIBLE);
                    usedLine.setVisibility(View.INVISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle = 0;
                    viewPager.setCurrentItem(showStyle);
                }else if (position == 1){
                    available.setTextColor(Color.parseColor("#666666"));
                    used.setTextColor(Color.parseColor("#F6AB1A"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.INVISIBLE);
                    usedLine.setVisibility(View.VISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle = 1;
                    viewPager.setCurrentItem(showStyle);
                }else if (position == 2){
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
     * Receives clicks from the three header layouts through the binder, and the view id picks the
     * tab. Tapping the tab that is already selected returns before any change.
     */
    public void getViewOnClick(View v) {
        switch (v.getId()) {

            case R.id.coupon_activity_available_layout:
                if (showStyle == 0){
                    return;
                }
                available.setTextColor(Color.parseColor("#F6AB1A"));
                used.setTextColor(Color.parseColor("#666666"));
                expired.setTextColor(Color.parseColor("#666666"));
                availableLine.setVisibility(View.VISIBLE);
                usedLine.setVisibility(View.INVISIBLE);
                expiredLine.setVisibility(View.INVISIBLE);
                // showStyle is set before setCurrentItem so that the resulting onPageSelected call
                // sees a matching index and returns.
                showStyle = 0;
                viewPager.setCurrentItem(showStyle);
                break;
            case R.id.coupon_activity_used_layout:
                if (showStyle == 1){
                    return;
                }
                available.setTextColor(Color.parseColor("#666666"));
                used.setTextColor(Color.parseColor("#F6AB1A"));
                expired.setTextColor(Color.parseColor("#666666"));
                availableLine.setVisibility(View.INVISIBLE);
                usedLine.setVisibility(View.VISIBLE);
                expiredLine.setVisibility(View.INVISIBLE);
                showStyle = 1;
                viewPager.setCurrentItem(showStyle);
                break;
            case R.id.coupon_activity_expired_layout:
                if (showStyle == 2){
                    return;
                }
                available.setTextColor(Color.parseColor("#666666"));
                used.setTextColor(Color.parseColor("#666666"));
                expired.setTextColor(Color.parseColor("#F6AB1A"));
                availableLine.setVisibility(View.INVISIBLE);
                usedLine.setVisibility(View.INVISIBLE);
                expiredLine.setVisibility(View.VISIBLE);
                showStyle = 2;
                viewPager.setCurrentItem(showStyle);
                break;
            // Ids other than the three header layouts are ignored.
            default:
                break;
        }
    }
}
