package com.jm.bzzmart.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.Screen;
import com.jm.bzzmart.ui.myaccount.fragment.MyAccountFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the account tests do as the user or as the host: typing, handing a finished screen's
 * result back, the account tab's page, and the Facebook login screen's answer.
 */
final class Steps {

    private Steps() {
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Waits for the app's answer to show in an alert (a progress dialog is one too, so it is passed over). */
    static AlertDialog alert() {
        Screen.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The shown texts of the account tab. */
    static List<String> accountPage(MainActivity main) {
        return Screen.texts(Screen.page(main, MyAccountFragment.class));
    }

    /** Hands the result of a screen that has finished back to the screen that started it, as Android does. */
    static void returnTo(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app's push subscriptions include the topic (the Firebase stand-in keeps them in memory). */
    static boolean subscribed(String topic) throws Exception {
        Field topics = FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        return ((Collection<?>) topics.get(FirebaseMessaging.getInstance())).contains(topic);
    }

    /**
     * The host's part of a Facebook login the app started from the screen: the user signs in to
     * Facebook, and the SDK's login screen finishes with an access token for what was asked, in
     * the result that LoginManager reads through the app's CallbackManager.
     */
    @SuppressWarnings("unchecked")
    static void facebookSignsIn(Activity from, String accessToken) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        Object request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
        Method permissions = requestClass.getDeclaredMethod("getPermissions");
        permissions.setAccessible(true);
        AccessToken token = new AccessToken(accessToken, FacebookSdk.getApplicationId(), "facebook-user",
                (Collection<String>) permissions.invoke(request), null, AccessTokenSource.WEB_VIEW, null, null, null);
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", requestClass, AccessToken.class);
        result.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, token));
        shadowOf(from).receiveResult(started.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
