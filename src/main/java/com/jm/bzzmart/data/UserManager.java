/*
 * Reads and writes the login session and member profile as string entries in one private
 * SharedPreferences file, reached through BaseApp.mContext, so BaseApp.onCreate must have run
 * before any call. Reads go through get, which falls back to an empty string, and single-field
 * writes go through put, while the two saveUserData forms write many keys in one edit. Login state
 * is derived from the token alone, and cleanUserManager wipes the whole file, token included.
 */
package com.jm.bzzmart.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jm.bzzmart.base.BaseApp;

/**
 * The signed-in user's session token and profile, kept in the SharedPreferences file
 * "user_manager". Every getter returns "" when nothing is stored, and a user is logged in while a
 * token is stored.
 */
public class UserManager {

    /**
     * Every key below lives in this one file, which is why clearing it logs the user out
     * completely.
     */
    private static final String PREFERENCES_NAME = "user_manager";

    private static final String TOKEN = "token";
    private static final String VIP_TIME = "vip_time";
    private static final String IS_ACTIVE = "is_active";
    private static final String EWALLET = "ewallet";
    private static final String CREDITPOINT = "creditpoint";
    private static final String IMAGE = "image";
    private static final String BZZWORLD_RANK = "bzzworld_rank";
    private static final String NAME = "name";
    private static final String JMI_RANK = "jmi_rank";
    private static final String SEX = "sex";
    private static final String MEMBER_NO = "memberNo";
    private static final String PLACEMENT_NO = "placementNo";
    private static final String EMAIL = "email";
    private static final String VIP_SHOW = "vip_show";
    private static final String CUSTOMER_ID = "customer_id";
    private static final String FACEBOOK_ID = "facebook_id";

    /**
     * Looked up on each call; the framework caches the instance per file name, so repeated lookups
     * are cheap.
     */
    private static SharedPreferences preferences() {
        return BaseApp.mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * With the "" default, callers cannot tell a missing key from a stored empty value.
     */
    private static String get(String key) {
        return preferences().getString(key, "");
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a get
     * right after sees the new value. Passing null removes the key, after which get returns "".
     */
    private static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Only the token decides: a stored profile without a token still counts as logged out, and an
     * empty token counts as none.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    public static String getUserToken() {
        return get(TOKEN);
    }

    public static void saveUserToken(String token) {
        put(TOKEN, token);
    }

    /**
     * Stores the whole profile returned by account/account/customer.
     */
    public static void saveUserData(String vipTime, String isActive, String ewallet, String creditpoint,
                                    String image, String bzzworldRank, String name, String jmiRank,
                                    String sex, String memberNo, String placementNo, String email,
                                    String vipShow, String customerId, String facebookId) {
        // One edit with one apply, so all fifteen values land together and a reader never sees
        // half a profile; the token is not part of it and stays as saved.
        preferences().edit()
                .putString(VIP_TIME, vipTime)
                .putString(IS_ACTIVE, isActive)
                .putString(EWALLET, ewallet)
                .putString(CREDITPOINT, creditpoint)
                .putString(IMAGE, image)
                .putString(BZZWORLD_RANK, bzzworldRank)
                .putString(NAME, name)
                .putString(JMI_RANK, jmiRank)
                .putString(SEX, sex)
                .putString(MEMBER_NO, memberNo)
                .putString(PLACEMENT_NO, placementNo)
                .putString(EMAIL, email)
                .putString(VIP_SHOW, vipShow)
                .putString(CUSTOMER_ID, customerId)
                .putString(FACEBOOK_ID, facebookId)
                .apply();
    }

    /**
     * Same as the full form but leaves the stored email and vip_show as they are.
     */
    public static void saveUserData(String vipTime, String isActive, String ewallet, String creditpoint,
                                    String image, String bzzworldRank, String name, String jmiRank,
                                    String sex, String memberNo, String placementNo, String customerId,
                                    String facebookId) {
        // Writes thirteen keys in one apply; the token also stays as it was.
        preferences().edit()
                .putString(VIP_TIME, vipTime)
                .putString(IS_ACTIVE, isActive)
                .putString(EWALLET, ewallet)
                .putString(CREDITPOINT, creditpoint)
                .putString(IMAGE, image)
                .putString(BZZWORLD_RANK, bzzworldRank)
                .putString(NAME, name)
                .putString(JMI_RANK, jmiRank)
                .putString(SEX, sex)
                .putString(MEMBER_NO, memberNo)
                .putString(PLACEMENT_NO, placementNo)
                .putString(CUSTOMER_ID, customerId)
                .putString(FACEBOOK_ID, facebookId)
                .apply();
    }

    /**
     * Logs out: removes the token and the whole profile.
     */
    public static void cleanUserManager() {
        // clear() empties the whole file, so any key added to this class later is removed too
        // without changing this method.
        preferences().edit().clear().apply();
    }

    public static String getVipTime() {
        return get(VIP_TIME);
    }

    /**
     * "1" when the account's email is verified.
     */
    public static String getIsActivity() {
        return get(IS_ACTIVE);
    }

    public static String getEWALLET() {
        return get(EWALLET);
    }

    /**
     * Writes the same key as saveEwallet, so either call changes what getEWALLET returns.
     */
    public static void setEWALLET(String ewallet) {
        put(EWALLET, ewallet);
    }

    /**
     * Stores the balance read from account/ewallet/total.
     */
    public static void saveEwallet(String ewallet) {
        put(EWALLET, ewallet);
    }

    public static String getCREDITPOINT() {
        return get(CREDITPOINT);
    }

    public static String getIMAGE() {
        return get(IMAGE);
    }

    public static void setIMAGE(String image) {
        put(IMAGE, image);
    }

    public static String getBzzworldRank() {
        return get(BZZWORLD_RANK);
    }

    public static String getNAME() {
        return get(NAME);
    }

    public static String getSEX() {
        return get(SEX);
    }

    public static void setSEX(String sex) {
        put(SEX, sex);
    }

    public static String getMEMBERNO() {
        return get(MEMBER_NO);
    }

    public static String getPLACEMENTNO() {
        return get(PLACEMENT_NO);
    }

    public static String getEMAIL() {
        return get(EMAIL);
    }

    public static String getVipShow() {
        return get(VIP_SHOW);
    }

    public static String getCustomerId() {
        return get(CUSTOMER_ID);
    }

    public static String getFacebookId() {
        return get(FACEBOOK_ID);
    }
}
