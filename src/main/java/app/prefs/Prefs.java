/*
 * Wraps the app's private "reader_setting" SharedPreferences file. init must run before any method
 * that uses the static prefs field, or those methods throw a NullPointerException. removeKeys
 * opens the file itself from the given Context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    public static  SharedPreferences prefs;


    public static void removeKeys(Context context, String... keyList) {
        for (String removeKey : keyList) {
            SharedPreferences preferences = context.getSharedPreferences(PrefKeys.PREF_FILE_NAME, Context.MODE_PRIVATE);
            if (!preferences.contains(removeKey)) {
            } else {
                SharedPreferences.Editor prefsEditor = preferences.edit();
                // commit writes synchronously, one key at a time; keys not present are skipped
                // without opening an editor.
                prefsEditor.remove(removeKey).commit();
            }

        }
    }

    public static void clearSearchTextColor() {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.remove(PrefKeys.SEARCH_TEXT_COLOR_KEY);
        prefsEditor.apply();
    }

    public static int getIntPref(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }




    public static int getSearchTextColor() {
        return prefs.getInt(PrefKeys.SEARCH_TEXT_COLOR_KEY, 0x80f8e71c);
    }



    /**
     * Only Boolean, String and Integer values are written. Any other type, such as Long, leaves
     * the editor empty, so apply saves nothing, and a null value throws on getClass.
     */
    public static void putValue(String key, Object value) {

        SharedPreferences.Editor prefsEditor = prefs.edit();

        if (value.getClass() == Boolean.class) {
            prefsEditor.putBoolean(key, (boolean) value);
        }
        if (value.getClass() == String.class) {
            prefsEditor.putString(key, (String) value);
        }

        if (value.getClass() == Integer.class) {
            prefsEditor.putInt(key, (int) value);
        }

        prefsEditor.apply();
    }






    public static void init(Context context) {
        prefs = context.getSharedPreferences(PrefKeys.PREF_FILE_NAME, Context.MODE_PRIVATE);
    }
}
