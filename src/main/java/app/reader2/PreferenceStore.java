package app.reader2;

import android.content.Context;
import android.preference.PreferenceManager;

/** The reader's string settings, kept in the app's default shared preferences; a null context reads the default and writes nothing. */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String getString(Context context, String key, String defaultValue) {
        // With no context, storage is never touched.
        if (context == null) {
            return defaultValue;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        if (context != null) {
            // apply() writes in the background; a getString straight after already sees the new
            // value.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
        }
    }
}
