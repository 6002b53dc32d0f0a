/*
 * Shows a coupon screen with three pages (available, used and expired) in a ViewPager, under a tab
 * header whose text colour and underline mark the current page. Two paths change the page: tapping
 * a tab layout calls getViewOnClick, and swiping fires onPageSelected. Both restyle the header,
 * record the index in showStyle and move the pager there. showStyle is the shared state that keeps
 * the two paths from repeating each other's work. Refresh lets the available-coupon page ask the
 * used-coupon page to reload.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.myaccount.adapter.FragmentAdapter;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponAvailableFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponExpiredFragment;
import com.jm.bzzmart.ui.myaccount.fragment.BzzCouponUsedFragment;

import java.util.ArrayList;

public class BzzCouponActivity extends BaseActivity implements BzzCouponAvailableFragment.RefreshListener {

    @Bind(R.id.bzzcoupon_activity_available)
    TextView available;
    @Bind(R.id.bzzcoupon_activity_used)
    TextView used;
    @Bind(R.id.bzzcoupon_activity_expired)
    TextView expired;

    @Bind(R.id.bzzcoupon_activity_available_line)
    View availableLine;
    @Bind(R.id.bzzcoupon_activity_used_line)
    View usedLine;
    @Bind(R.id.bzzcoupon_activity_expired_line)
    View expiredLine;

    @Bind(R.id.bzzcoupon_activity_available_layout)
    RelativeLayout availableLayout;
    @Bind(R.id.bzzcoupon_activity_used_layout)
    RelativeLayout usedLayout;
    @Bind(R.id.bzzcoupon_activity_expired_layout)
    RelativeLayout expiredLayout;

    @Bind(R.id.bzzcoupon_activity_viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragmentList;

    /**
     * Index of the highlighted tab, matching the fragment order in initLoad: 0 available, 1 used,
     * 2 expired. It starts at 0 because the pager opens on its first page.
     */
    private int showStyle = 0;

    /**
     * The fragments are created once with the activity, so Refresh reaches the same used-coupon
     * instance that was handed to the adapter.
     */
    BzzCouponAvailableFragment availableFragment = new BzzCouponAvailableFragment();
    BzzCouponUsedFragment usedFragment = new BzzCouponUsedFragment();
    BzzCouponExpiredFragment expiredFragment = new BzzCouponExpiredFragment();

    @Override
    public int bindLayoutId() {
        return R.layout.bzzcoupon_activity;
    }

    @Override
    public void onCreate() {
        // Injection runs before initLoad, which uses the bound views, so viewPager must already be
        // set when this method runs.
        this.getActivityComponent().inject(this);
        this.setUpTitleBar("Bzz Vouchers");
        initLoad();
    }

    private void initLoad() {
        // List order fixes the page index of each fragment, and both the tab handlers and
        // showStyle rely on that index.
        fragmentList = new ArrayList<>();
        fragmentList.add(availableFragment);
        fragmentList.add(usedFragment);
        fragmentList.add(expiredFragment);

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tab click sets showStyle before calling setCurrentItem, so the page change it
                // causes arrives here with position equal to showStyle and returns without
                // restyling again. For example, tapping the used tab sets showStyle to 1, then
                // setCurrentItem(1) reports position 1 here.
                if(position==showStyle){
                    return;
                }
                if(position==0){
                    available.setTextColor(Color.parseColor("#F6AB1A"));
                    used.setTextColor(Color.parseColor("#666666"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.VISIBLE);
                    usedLine.setVisibility(View.INVISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle =0;
                    // After a swipe the pager is already at this position, so this call only keeps
                    // showStyle and the pager aligned.
                    viewPager.setCurrentItem(showStyle);
                }else if(position==1){
                    available.setTextColor(Color.parseColor("#666666"));
                    used.setTextColor(Color.parseColor("#F6AB1A"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.INVISIBLE);
                    usedLine.setVisibility(View.VISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle =1;
                    viewPager.setCurrentItem(showStyle);
                }else if(position==2){
                    available.setTextColor(Color.parseColor("#666666"));
                    used.setTextColor(Color.parseColor("#666666"));
                    expired.setTextColor(Color.parseColor("#F6AB1A"));
                    availableLine.setVisibility(View.INVISIBLE);
                    usedLine.setVisibility(View.INVISIBLE);
                    expiredLine.setVisibility(View.VISIBLE);
                    showStyle =2;
                    viewPager.setCurrentItem(showStyle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.bzzcoupon_activity_available_layout, R.id.bzzcoupon_activity_used_layout, R.id.bzzcoupon_activity_expired_layout})
    public void getViewOnClick(View view) {
        // Each case restyles only when its tab is not already current, so tapping the highlighted
        // tab does nothing. The order matters: showStyle is set before setCurrentItem, so the
        // page-change listener sees a match and skips its own restyle.
        switch (view.getId()) {
            case R.id.bzzcoupon_activity_available_layout:
                if (showStyle != 0) {
                    available.setTextColor(Color.parseColor("#F6AB1A"));
                    used.setTextColor(Color.parseColor("#666666"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.VISIBLE);
                    usedLine.setVisibility(View.INVISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle = 0;
                    viewPager.setCurrentItem(showStyle);
                }
                break;
            case R.id.bzzcoupon_activity_used_layout:
                if (showStyle != 1) {
                    available.setTextColor(Color.parseColor("#666666"));
                    used.setTextColor(Color.parseColor("#F6AB1A"));
                    expired.setTextColor(Color.parseColor("#666666"));
                    availableLine.setVisibility(View.INVISIBLE);
                    usedLine.setVisibility(View.VISIBLE);
                    expiredLine.setVisibility(View.INVISIBLE);
                    showStyle = 1;
                    viewPager.setCurrentItem(showStyle);
                }
                break;
            case R.id.bzzcoupon_activity_expired_layout:
                if (showStyle != 2) {
                    available.setTextColor(Color.parseColor("#666666"));
                    used.setTextColor(Color.parseColor("#666666"));
                    expired.setTextColor(Color.parseColor("#F6AB1A"));
                    availableLine.setVisibility(View.INVISIBLE);
                    usedLine.setVisibility(View.INVISIBLE);
                    expiredLine.setVisibility(View.VISIBLE);
                    showStyle = 2;
                    viewPager.setCurrentItem(showStyle);
                }
                break;
        }
    }


    /**
     * Called through the RefreshListener interface; it reloads the used-coupon page by calling its
     * initLoad directly.
     */
    @Override
    public void Refresh() {
        usedFragment.initLoad();
    }
}
