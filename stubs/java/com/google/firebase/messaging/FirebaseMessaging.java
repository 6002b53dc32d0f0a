// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): topic
// subscriptions are kept in this process instead of being registered with a server, and
// sendToTopic stands for the server delivering a topic message to this device.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseMessaging {

    /** The action the app's messaging service declares in the manifest to receive pushes. */
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }

    /**
     * A message sent to a topic (by a merchant's server through FCM): it reaches the app only if
     * the app has subscribed to that topic, and starts the app's declared messaging service with
     * the data, whose onMessageReceived then gets it (from "/topics/" + topic).
     */
    public static void sendToTopic(Context context, String topic, Map<String, String> data) {
        if (!getInstance().topics.contains(topic)) {
            return;
        }
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service == null) {
            return;
        }
        intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
        intent.putExtra("from", "/topics/" + topic);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.startService(intent);
    }
}
