// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging): the
// sender ("from") and the data of one push.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender: "/topics/<topic>" for a message sent to a topic. */
    public String getFrom() {
        return bundle.getString("from");
    }

    /** The message's data: its key/value pairs, without the sender. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("from")) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }
}
