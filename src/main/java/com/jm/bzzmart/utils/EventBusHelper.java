package com.jm.bzzmart.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the app's Integer EventBus codes.
 */
public class EventBusHelper {

    /**
     * 983041: the cart changed; the cart screens reload.
     */
    public static void sendAddCartEvent() {
        EventBus.getDefault().post(983041);
    }
}
