package com.altatro.dict;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.model.EuUserSampleInfo;
import com.altatro.utils.EuUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.env.EuApplication;

/**
 * The signed-in user's session and settings: account, profile, tokens, the last check-in, and a few values that
 * screens keep for the user. Everything persists in the app's preferences (EuApplication.preferences); a session
 * is written by save(JSONObject) when the account service signs in or refreshes the user, and cleared by sign-out.
 * Purchase state is not kept here: sameVersion (the paid flag that the callers read) starts false and nothing in
 * the app sets it.
 */
public class NativeSettings {
    /** The user's paid state; false unless set by a test. */
    public static boolean sameVersion = false;
    /** True while the recite data is syncing. */
    public static boolean syncRunning = false;

    static final String KEY_USER_ID = "ns_user_id";
    static final String KEY_USER_NAME = "ns_user_name";
    static final String KEY_NICK_NAME = "ns_nick_name";
    static final String KEY_EMAIL = "ns_email";
    static final String KEY_MOBILE = "ns_mobile";
    static final String KEY_ACCOUNT = "ns_account";
    static final String KEY_AVATAR_URL = "ns_avatar_url";
    static final String KEY_INTRO = "ns_intro";
    static final String KEY_TOKEN = "ns_token";
    static final String KEY_ACCOUNT_BINDING = "ns_account_binding";
    static final String KEY_CREATION_TIME = "ns_creation_time";
    static final String KEY_TING_COUNT = "ns_ting_count";
    static final String KEY_STORED_TEXT = "ns_stored_text";
    static final String KEY_EXAM_SCORE = "ns_exam_score";
    static final String KEY_SYNC_ENABLED = "ns_sync_enabled";
    static final String KEY_AVATAR_VERSION = "ns_avatar_version";
    static final String KEY_CHECK_IN = "ns_check_in";
    static final String KEY_CHECK_IN_TIME = "ns_check_in_time";

    /**
     * KEY_SYNC_ENABLED and KEY_AVATAR_VERSION are not listed, so the sync choice and the avatar
     * version outlive sign-out.
     */
    private static final String[] SESSION_KEYS = {KEY_USER_ID, KEY_USER_NAME, KEY_NICK_NAME, KEY_EMAIL, KEY_MOBILE,
            KEY_ACCOUNT, KEY_AVATAR_URL, KEY_INTRO, KEY_TOKEN, KEY_ACCOUNT_BINDING, KEY_CREATION_TIME, KEY_TING_COUNT,
            KEY_STORED_TEXT, KEY_EXAM_SCORE, KEY_CHECK_IN, KEY_CHECK_IN_TIME};

    private static SharedPreferences prefs() {
        return EuApplication.preferences;
    }

    private static String get(String key) {
        // A missing key reads as "", so a user who never signed in has an empty id and
        // isLoggedIn() is false.
        return prefs().getString(key, "");
    }

    // ---- session

    /**
     * Stores the user that a sign-in or a user-info request returned. Fields absent from the object keep their
     * stored values; the names are the ones the account service's JSON carries.
     */
    public static void save(JSONObject user) {
        SharedPreferences.Editor e = prefs().edit();
        putIfPresent(e, user, "user_id", KEY_USER_ID);
        putIfPresent(e, user, "username", KEY_USER_NAME);
        putIfPresent(e, user, "nickname", KEY_NICK_NAME);
        putIfPresent(e, user, "email", KEY_EMAIL);
        putIfPresent(e, user, "mobile", KEY_MOBILE);
        putIfPresent(e, user, "account", KEY_ACCOUNT);
        putIfPresent(e, user, "avatar_url", KEY_AVATAR_URL);
        putIfPresent(e, user, "intro", KEY_INTRO);
        putIfPresent(e, user, "token", KEY_TOKEN);
        putIfPresent(e, user, "binding", KEY_ACCOUNT_BINDING);
        putIfPresent(e, user, "creation_time", KEY_CREATION_TIME);
        // The count is written whenever the field is present; optInt gives 0 when its value is not
        // a number.
        if (user.has("ting_count")) {
            e.putInt(KEY_TING_COUNT, user.optInt("ting_count"));
        }
        // The version changes on every save that carries avatar_url, even when the URL is the
        // same, so a file named after getVersionTag() is fetched again.
        if (user.has("avatar_url")) {
            e.putString(KEY_AVATAR_VERSION, String.valueOf(System.currentTimeMillis()));
        }
        // apply() updates the preferences in memory at once and writes them to disk later, so the
        // getters see the new values right away.
        e.apply();
    }

    private static void putIfPresent(SharedPreferences.Editor e, JSONObject o, String field, String key) {
        // A JSON null keeps the stored value. optString turns numbers into text: a user_id of 42
        // is stored as "42".
        if (o.has(field) && !o.isNull(field)) {
            e.putString(key, o.optString(field));
        }
    }

    /** Signs the user out: the session is dropped from the preferences. */
    public static void sameVersion(Activity activity) {
        SharedPreferences.Editor e = prefs().edit();
        for (String key : SESSION_KEYS) {
            e.remove(key);
        }
        e.apply();
        // The flag lives only in memory, so it is reset here along with the session.
        syncRunning = false;
    }

    public static boolean isLoggedIn() {
        // The user id alone decides this; the token is checked by hasValidLogin().
        return !TextUtils.isEmpty(getUserId());
    }

    /** Signed in with a session token that requests can carry. */
    public static boolean hasValidLogin() {
        return isLoggedIn() && !TextUtils.isEmpty(getUserToken());
    }

    /** Changes whenever the user signs in or out, so that screens can tell when to reload. */
    public static boolean getStateToken() {
        return isLoggedIn();
    }

    public static boolean isActive() {
        return isLoggedIn();
    }

    public static String getUserId() {
        return get(KEY_USER_ID);
    }

    public static String getUserName() {
        return get(KEY_USER_NAME);
    }

    public static String getNickName() {
        return get(KEY_NICK_NAME);
    }

    public static String getUserEmail() {
        return get(KEY_EMAIL);
    }

    public static String getMobile() {
        return get(KEY_MOBILE);
    }

    public static String getAccount() {
        return get(KEY_ACCOUNT);
    }

    /** The account (mobile or e-mail) bound to the user; empty when none is. */
    public static String getAccountBinding() {
        return get(KEY_ACCOUNT_BINDING);
    }

    public static String getAvatarUrl() {
        return get(KEY_AVATAR_URL);
    }

    public static String getIntro() {
        return get(KEY_INTRO);
    }

    public static String getUserToken() {
        return get(KEY_TOKEN);
    }

    public static String getAccountId() {
        return getUserId();
    }

    public static String getAccountToken() {
        return getUserToken();
    }

    /** The stored user as the profile screens take it. */
    public static EuUserSampleInfo getUserInfo() {
        EuUserSampleInfo info = new EuUserSampleInfo();
        info.userId = getUserId();
        info.userName = getUserName();
        info.avatarUrl = getAvatarUrl();
        info.email = getUserEmail();
        info.mobile = getMobile();
        info.creationTime = get(KEY_CREATION_TIME);
        return info;
    }

    /** Changes when the avatar does, so that the avatar's file name changes with it. */
    public static String getVersionTag() {
        // A plain join with no separator: user "42" and version "1234" give "421234". When no
        // avatar was saved, this is the id alone.
        return getUserId() + prefs().getString(KEY_AVATAR_VERSION, "");
    }

    public static String getVersionInfo() {
        return EuUtil.getVersionName(EuApplication.appContext);
    }

    /** The share poster's image file. */
    public static String getPosterPath() {
        // One file per user. With no one signed in the name is "poster_.jpg".
        return EuApplication.appContext.getFilesDir().getAbsolutePath() + "/poster_" + getUserId() + ".jpg";
    }

    /** The signed-in user's data is synced (on unless the user turned it off). */
    public static boolean isSyncEnabled() {
        // The sync choice survives sign-out, but it counts only while a user is signed in.
        return isLoggedIn() && prefs().getBoolean(KEY_SYNC_ENABLED, true);
    }

    public static boolean isShareReportEnabled() {
        return isLoggedIn();
    }

    /** Web pages of the app's own hosts get the user's cookie only when a user is signed in. */
    public static boolean userInfoEnabled() {
        return hasValidLogin();
    }

    public static String userInfoCookie() {
        // With user "42" and token "abc" this gives "user_id=42; token=abc". Both values are empty
        // when no one is signed in, so callers check userInfoEnabled() first.
        return "user_id=" + getUserId() + "; token=" + getUserToken();
    }

    /** A feature kept for paid users. */
    public static boolean isFeatureEnabled() {
        return sameVersion;
    }

    /** A purchase needs a signed-in user to be made for. */
    public static boolean canPurchase() {
        return isLoggedIn();
    }

    /** The native library's app settings can be read once the library is set up. */
    public static boolean isAppSettingAvailable() {
        return EuApplication.initialized;
    }

    // ---- values kept for the user

    public static void saveWord(String word) {
        prefs().edit().putString(KEY_STORED_TEXT, word).apply();
    }

    public static String getStoredText() {
        return get(KEY_STORED_TEXT);
    }

    public static void saveExamScore(int score) {
        prefs().edit().putInt(KEY_EXAM_SCORE, score).apply();
    }

    public static int getTingCount() {
        return prefs().getInt(KEY_TING_COUNT, 0);
    }

    // ---- check-in

    public static void saveCheckInResponse(CheckInResponse response) {
        // The save time is stored beside the answer because isSkippedToday() counts a check-in
        // only when it was saved on the device's current day.
        prefs().edit().putString(KEY_CHECK_IN, new Gson().toJson(response))
                .putLong(KEY_CHECK_IN_TIME, System.currentTimeMillis()).apply();
    }

    /** The last check-in the server reported, or null when there is none. */
    public static CheckInResponse fetchCheckInResponse() {
        String json = prefs().getString(KEY_CHECK_IN, null);
        // A null default tells "never stored" apart from a stored answer.
        return json == null ? null : new Gson().fromJson(json, CheckInResponse.class);
    }

    /** The user has checked in today, so today's reminder is skipped. */
    public static boolean isSkippedToday() {
        CheckInResponse response = fetchCheckInResponse();
        // A missing save time reads as 0, which is never today. An answer saved yesterday does not
        // count, even when it says checked in.
        return response != null && response.ischeckin && DateUtils.isToday(prefs().getLong(KEY_CHECK_IN_TIME, 0));
    }
}
