/*
 * A message entry whose unread badge is driven through EventBus. The constructor registers the
 * view on the default bus, and the two handlers update the badge from MessageCount events and one
 * specific Integer event. The view stays registered until unregisterMsgCountSubscribe is called,
 * so the owner must call it when done.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.MessageCount;
import com.jm.bzzmart.utils.NumberUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageLayout extends FrameLayout {
    
    private TextView  tvMsgCount;
    
    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor, where all the setup
        // happens.
        this(context, attrs, -1);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EventBus.getDefault().register(this);
        LayoutInflater.from(context).inflate(R.layout.message_enter_layout, this);
        tvMsgCount = (TextView) findViewById(R.id.tv_msg_count);
    }

    @Subscribe
    public void onEvent(MessageCount count) {
        // The count is converted to an int only for the comparisons. For example, 150 shows "99+",
        // while 7 shows the event's own count value.
        int msgCount = NumberUtils.formatInt(count.getCount());
        if (msgCount > 0) {
            tvMsgCount.setText(msgCount > 99 ? "99+" : count.getCount());
            tvMsgCount.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike the GONE used below.
            tvMsgCount.setVisibility(INVISIBLE);
        }
    }

    @Subscribe
    public void onEvent(Integer what) {
        // The Integer is unboxed for the comparison, and any other value is ignored.
        if (what == 0x000f0004) {
            tvMsgCount.setVisibility(GONE);
        }
    }
    
    public void  unregisterMsgCountSubscribe(){
        EventBus.getDefault().unregister(this);
    }


}
