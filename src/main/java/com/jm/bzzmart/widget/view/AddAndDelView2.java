package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AddAndDelView with a settable upper limit, e.g. the stock of the chosen product option.
 */
public class AddAndDelView2 extends AddAndDelView {

    public AddAndDelView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A shown count above the new limit is lowered to it; a limit below 1 leaves the count at 1.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        setCount(getCount());
    }
}
