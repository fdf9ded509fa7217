/*
 * Keeps the recite settings in one private SharedPreferences file, which init opens and stores in
 * a static field that every other method reads and writes. Static and instance accessors share
 * that field, and the lazily created singleton only gives callers an object to call the instance
 * methods on. A key that was never written yields its default: false, 0, an empty string, or null
 * for a book. Reading any key before init throws a NullPointerException. Writes go through apply,
 * so a value can be read back at once while the disk write finishes in the background.
 */
package com.altatro.recite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.altatro.recite.support.entities.BookEntity;
import com.google.gson.Gson;

/**
 * The recite module's settings and state in one preferences file: the signed-in user, the current book and the
 * books' descriptions, gold and sign-in counts, the daily proverb, the recite switches and one-time flags
 * (guides, tips, alerts). init must run first (ReciteApplication does).
 */
public final class AppPrefs {
    public static final String PREFS_NAME = "recite_prefs";
    /**
     * Public and static, so any code may use it directly; it stays null until init runs.
     */
    public static SharedPreferences preferences;
    private static AppPrefs instance;

    private static final String KEY_USER_ID = "key_recite_user_id";
    private static final String KEY_CURRENT_BOOK = "key_recite_current_book";
    private static final String KEY_BOOK_PREFIX = "key_recite_book_";
    private static final String KEY_GOLD = "key_recite_gold_count";
    private static final String KEY_SIGN_DAYS = "key_recite_sign_days";
    private static final String KEY_LAST_SIGN = "key_recite_last_sign_time";
    private static final String KEY_SHARE_NUMBER = "key_recite_share_number";
    private static final String KEY_PROVERB = "key_recite_proverb";
    private static final String KEY_PROVERB_TRANS = "key_recite_proverb_trans";
    private static final String KEY_COVER_TIME = "key_recite_cover_time";
    private static final String KEY_START_TIME = "key_recite_start_time";
    private static final String KEY_TRIAL_START = "key_recite_trial_start_time";

    private AppPrefs() {
    }

    public static void init(Context context) {
        // The application context is used so the preferences do not hold on to the activity or
        // service that called init.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking for the first time both get the same object.
     */
    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    // ---- user

    public static String getUserId() {
        // The empty-string default makes a user who never signed in read as not logged in.
        return preferences.getString(KEY_USER_ID, "");
    }

    public static boolean isLoggedIn() {
        // TextUtils.isEmpty is true for both null and "", so a stored empty id also counts as
        // logged out.
        return !TextUtils.isEmpty(getUserId());
    }

    // ---- plain values

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public Integer getInt(String key) {
        // The stored int is boxed into an Integer; a missing key gives 0, not null.
        return preferences.getInt(key, 0);
    }

    public Long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply changes the in-memory value at once and writes to disk later, with no result to
        // check.
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * A key must be read with the type it was written with. put(key, 5) stores an int, which
     * getLong cannot read back, while put(key, 5L) stores a long.
     */
    public void put(String key, int value) {
        putInt(key, value);
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // ---- one-time flags

    public void setFlag(String key) {
        // Flags are only ever set to true here; this class has no way to clear them.
        putBoolean(key, true);
    }

    public boolean isFlagSet(String key) {
        return getBoolean(key);
    }

    public boolean hasFlag(String key) {
        return getBoolean(key);
    }

    public void setGuideShown(String tag) {
        // Guide and tip flags get their own prefixes, so the same tag can be shown once as a guide
        // and once as a tip. For example, tag "home" becomes "guide_home" and "tip_home".
        setFlag("guide_" + tag);
    }

    public boolean isGuideShown(String tag) {
        return getBoolean("guide_" + tag);
    }

    public void setTipShown(String tag) {
        setFlag("tip_" + tag);
    }

    public boolean isTipShown(String tag) {
        return getBoolean("tip_" + tag);
    }

    // ---- books

    public String getCurrentBook() {
        return preferences.getString(KEY_CURRENT_BOOK, "");
    }

    /** Books are kept under their ids, so the current book's path is its id. */
    public String getCurrentBookPath() {
        return getCurrentBook();
    }

    public void setCurrentBookId(String bookId) {
        putString(KEY_CURRENT_BOOK, bookId);
    }

    /** The description saved for a book, or null when none is. */
    public BookEntity getBook(String bookId) {
        String json = preferences.getString(KEY_BOOK_PREFIX + bookId, null);
        // A new Gson parses the saved JSON back into a BookEntity on each call; the saved text is
        // never cached.
        return json == null ? null : new Gson().fromJson(json, BookEntity.class);
    }

    public void saveBook(BookEntity book) {
        // The key is the prefix plus book.id, for example "key_recite_book_" + "b1". Saving a book
        // with the same id replaces its earlier description.
        putString(KEY_BOOK_PREFIX + book.id, new Gson().toJson(book));
    }

    // ---- account counts

    public int getGold() {
        return getInt(KEY_GOLD);
    }

    public int getSignInDays() {
        // Returns 0 until a sign-in count has been stored.
        return getInt(KEY_SIGN_DAYS);
    }

    public int getSignDays() {
        return getSignInDays();
    }

    public void setLastSignTime(long time) {
        put(KEY_LAST_SIGN, time);
    }

    public boolean isSignedToday() {
        // DateUtils.isToday checks the stored time against today's date in the device's time zone.
        // The default 0 falls in 1970, so a user who never signed in is not signed today.
        return DateUtils.isToday(getLong(KEY_LAST_SIGN));
    }

    public int getShareNumber() {
        return getInt(KEY_SHARE_NUMBER);
    }

    // ---- daily proverb

    public void setProverb(String proverb) {
        putString(KEY_PROVERB, proverb);
    }

    public void setProverbTrans(String trans) {
        putString(KEY_PROVERB_TRANS, trans);
    }

    public String getDailyContent() {
        // Empty until setProverb has stored a proverb.
        return preferences.getString(KEY_PROVERB, "");
    }

    public String getDailyTranslation() {
        return preferences.getString(KEY_PROVERB_TRANS, "");
    }

    // ---- times

    public long getCoverTime() {
        return getLong(KEY_COVER_TIME);
    }

    public void setCoverTime(long time) {
        put(KEY_COVER_TIME, time);
    }

    public void setStartTime(long time) {
        put(KEY_START_TIME, time);
    }

    public long getTrialStartTime() {
        return getLong(KEY_TRIAL_START);
    }

    public void setTrialStartTime(long time) {
        put(KEY_TRIAL_START, time);
    }

    // ---- recite switches

    public boolean isClickMode() {
        return preferences.getBoolean("key_recite_click_mode", false);
    }

    public void setClickMode(boolean on) {
        putBoolean("key_recite_click_mode", on);
    }

    public boolean isDownTimer() {
        // The switches default differently when unset. This one, image display, word speech and
        // Wi-Fi sync start on, while click mode, sentence speech and the list explanation start
        // off.
        return preferences.getBoolean("key_recite_down_timer", true);
    }

    public void setDownTimer(boolean on) {
        putBoolean("key_recite_down_timer", on);
    }

    public boolean isTimerEnabled() {
        // Reads the same key as isDownTimer.
        return isDownTimer();
    }

    public boolean isExpOnline() {
        return preferences.getBoolean("key_recite_exp_online", true);
    }

    public void setExpOnline(boolean on) {
        putBoolean("key_recite_exp_online", on);
    }

    public boolean isListExp() {
        return preferences.getBoolean("key_recite_list_exp", false);
    }

    public void setListExp(boolean on) {
        putBoolean("key_recite_list_exp", on);
    }

    public boolean isNotShowLijuExp() {
        return preferences.getBoolean("key_recite_not_show_liju_exp", false);
    }

    public void setNotShowLijuExp(boolean on) {
        putBoolean("key_recite_not_show_liju_exp", on);
    }

    public boolean isShowCardExpAnswerRight() {
        return preferences.getBoolean("key_recite_show_card_exp_answer_right", true);
    }

    public void setShowCardExpAnswerRight(boolean on) {
        putBoolean("key_recite_show_card_exp_answer_right", on);
    }

    public boolean isShowImage() {
        return preferences.getBoolean("key_recite_show_image", true);
    }

    public void setShowImage(boolean on) {
        putBoolean("key_recite_show_image", on);
    }

    public boolean isImageEnabled() {
        // Reads the same key as isShowImage.
        return isShowImage();
    }

    public boolean isSpeechSentence() {
        return preferences.getBoolean("key_recite_speech_sentence", false);
    }

    public void setSpeechSentence(boolean on) {
        putBoolean("key_recite_speech_sentence", on);
    }

    public boolean isAutoSpeakSentence() {
        return isSpeechSentence();
    }

    public boolean isSpeechWord() {
        return preferences.getBoolean("key_recite_speech_word", true);
    }

    public void setSpeechWord(boolean on) {
        putBoolean("key_recite_speech_word", on);
    }

    public boolean isAutoSpeakWord() {
        return isSpeechWord();
    }

    public boolean isSyncWifi() {
        return preferences.getBoolean("key_recite_sync_wifi", true);
    }

    public void setSyncWifi(boolean on) {
        putBoolean("key_recite_sync_wifi", on);
    }

    /**
     * This key and the three getters below it have no setter in this class, so they keep their
     * defaults unless other code writes the keys.
     */
    public boolean isAnswerSoundEnabled() {
        return preferences.getBoolean("key_recite_answer_sound", true);
    }

    public boolean isOfflineEnabled() {
        return preferences.getBoolean("key_recite_offline", false);
    }

    public boolean isShowAnswerForNew() {
        return preferences.getBoolean("key_recite_show_answer_new", true);
    }

    public boolean isTranslationHidden() {
        return preferences.getBoolean("key_recite_hide_translation", false);
    }
}
