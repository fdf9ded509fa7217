package com.altatro.teltano;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The reader menu's two switches (ReaderMenuSetting), kept beside the reader's theme in the default preferences:
 * option one, after which the reader reopens its book, and the night mode that the second switch turns on or off.
 */
public final class ReaderPrefs {
    /**
     * Option one has its own key; the night switch reuses the reader's key below.
     */
    private static final String KEY_OPTION_A = "reader_option_a";

    private ReaderPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getReaderOptionA(Context context) {
        return prefs(context).getBoolean(KEY_OPTION_A, false);
    }

    public static void setReaderOptionA(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_OPTION_A, enabled).apply();
    }

    public static boolean getReaderOptionB(Context context) {
        // Reads the reader's own night mode key, so the reader's theme and this switch always
        // agree. It defaults to off.
        return prefs(context).getBoolean(Config.KEY_IS_NIGHT_MODE, false);
    }

    public static void setReaderOptionB(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(Config.KEY_IS_NIGHT_MODE, enabled).apply();
    }
}
