package com.altatro.dict;

import android.text.TextUtils;

import app.env.EuApplication;

/**
 * The signed-in user as the screens ask about it: the session itself is NativeSettings'; this adds the third-party
 * sign-in type (set by AccountAuth when a QQ, WeChat or Weibo sign-in succeeds) and the date of the last check-in.
 */
public final class UserAccount {
    static final String KEY_OPENID_TYPE = "user_openid_type";
    static final String KEY_CHECK_IN_DATE = "user_checkin_date";

    private UserAccount() {
    }

    public static boolean isLoggedIn() {
        return NativeSettings.isLoggedIn();
    }

    public static String getUserId() {
        return NativeSettings.getUserId();
    }

    public static String getNickname() {
        return NativeSettings.getNickName();
    }

    public static String getEmail() {
        return NativeSettings.getUserEmail();
    }

    /** The platform of a third-party sign-in ("qq", "weixin", "weibo"); empty for an account of the app's own. */
    public static String getOpenIdType() {
        // A signed-out user always reads as empty, whatever type is still stored; the stored value
        // is not cleared here.
        return isLoggedIn() ? EuApplication.preferences.getString(KEY_OPENID_TYPE, "") : "";
    }

    public static void setOpenIdType(String type) {
        // apply() writes in the background, but a read right after it already sees the new value.
        EuApplication.preferences.edit().putString(KEY_OPENID_TYPE, type).apply();
    }

    /** Signed in without an account of its own: no e-mail or mobile bound and no third-party sign-in. */
    public static boolean isVisitor() {
        // All three must hold; since getOpenIdType is empty when signed out, the first test is
        // what keeps a signed-out user from counting as a visitor.
        return isLoggedIn() && TextUtils.isEmpty(NativeSettings.getAccountBinding()) && TextUtils.isEmpty(getOpenIdType());
    }

    public static void saveCheckIn(String date) {
        EuApplication.preferences.edit().putString(KEY_CHECK_IN_DATE, date).apply();
    }
}
