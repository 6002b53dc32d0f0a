package com.jm.bzzmart.ui.firebase;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.firebase.view.FirebaseResponseActivity;

import java.util.Map;

/**
 * Receives a merchant's request to use one of the member's vouchers or cards, pushed to the topic
 * the app joined at login (the session token), and opens FirebaseResponseActivity with the push's
 * data as its extras for the member to confirm.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A push to a topic other than the current session's is dropped.
        if (!("/topics/" + UserManager.getUserToken()).equals(remoteMessage.getFrom())) {
            return;
        }
        Intent intent = new Intent(this, FirebaseResponseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
    }
}
