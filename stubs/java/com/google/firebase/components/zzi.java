// Stand-in for firebase-common 16.0.x (obfuscated com.google.firebase.components.zzi): builds the
// Runnable that EventBroker hands to a subscriber's executor.
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;
import java.util.concurrent.Executor;

final class zzi {

    private zzi() {
    }

    /**
     * The returned Runnable delivers the event to the handler that is the entry's key.
     */
    static Runnable zza(final Map.Entry<EventHandler<Object>, Executor> entry, final Event<?> event) {
        return new Runnable() {
            @Override
            public void run() {
                EventBroker.handleEvent(entry, event);
            }
        };
    }
}
