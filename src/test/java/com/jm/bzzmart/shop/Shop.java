package com.jm.bzzmart.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Small helpers shared by this package's tests. */
final class Shop {

    private Shop() {
    }

    /** The view that takes the taps on the given one: itself or the nearest parent with a listener. */
    static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The screen the activity asked for last, checked to be the given one. */
    static Intent opened(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
