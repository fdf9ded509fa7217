/*
 * Keeps three boolean flags in the app's default shared preferences behind a lazily created
 * singleton: an unread-message flag, an auth flag and an rpal flag. getInstance must run before
 * any other method, because it is what fills the static prefs field, and every setter writes with
 * commit, so the value is stored when it returns.
 */
package com.altatro.topics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

public class ToolPreferences {

    private static ToolPreferences instance = null;
    private static SharedPreferences prefs;

    /**
     * The first call builds the instance and binds prefs to JniApi.appcontext, so that context has
     * to be set before this runs.
     */
    public static ToolPreferences getInstance() {
        if (instance == null) {
            instance = new ToolPreferences();
            prefs = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
        }
        return instance;
    }

    private ToolPreferences() {

    }

    public void clearUnreadMessage() {
        prefs.edit().putBoolean("tool_rmessage_unread", false).commit();
    }

    public boolean hasUnreadMessage() {
        return prefs.getBoolean("tool_rmessage_unread", false);
    }

    public boolean isAuthRytoken() {
        return prefs.getBoolean("tool_auth_rytoken", true);
    }


    public void markUnreadMessage() {
        prefs.edit().putBoolean("tool_rmessage_unread", true).commit();
    }

    public boolean isRpalEnabled() {
        return prefs.getBoolean("tool_rytoken_rpal", true);
    }

    public void setAuthRytoken(boolean isAuth) {
        prefs.edit().putBoolean("tool_auth_rytoken", isAuth).commit();
    }

    public void setRytokenRpal(boolean enabled) {
        JniApi.appcontext.getString(R.string.sysId);
        prefs.edit().putBoolean("tool_rytoken_rpal", enabled).commit();
    }
}
