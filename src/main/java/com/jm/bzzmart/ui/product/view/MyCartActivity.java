/*
 * Hosts the cart fragment and closes itself when a matching integer event arrives on the default
 * EventBus. It registers in onCreate and unregisters in onDestroy, which bounds the time it
 * receives events.
 */
package com.jm.bzzmart.ui.product.view;

import android.support.v4.app.FragmentManager;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.homepage.view.MyCartFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCartActivity extends BaseActivity {
    @Override
    public int bindLayoutId() {
        return R.layout.activity_my_cart;
    }

    @Override
    public void onCreate() {
        // Passes true to MyCartFragment.newInstance; replace removes any fragment already in
        // fl_container.
        MyCartFragment myCartFragment = MyCartFragment.newInstance(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fl_container, myCartFragment)
                .commit();

        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Integer eventNumber) {
        // Only this exact code finishes the screen; every other Integer posted on the bus is
        // ignored.
        if (eventNumber == 16357785) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
