/*
 * Keeps a few boolean settings in the app's default SharedPreferences behind a lazily created
 * singleton. The first getInstance call opens the preferences and stores them in a static field
 * that every accessor uses. The flag defaults to false, while auto-play and notifications default
 * to true until they are written. Each setter writes with commit, which is synchronous, and
 * ignores its result.
 */
package app.corner;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import app.callback.AppConfig;

public class AppPreferences {

    private static AppPreferences instance;
    private static SharedPreferences prefs;

    private AppPreferences() {
    }

    public static AppPreferences getInstance() {

        // The check is not synchronized, so two threads calling at once could each build an
        // instance; both would still point at the same default preferences.
        if (instance == null) {
            instance = new AppPreferences();
            prefs = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
        }
        return instance;
    }

    public void clearFlag() {
        prefs.edit().putBoolean(AppConfig.KEY_FLAG, false).commit();
    }

    public boolean isFlagSet() {
        return prefs.getBoolean(AppConfig.KEY_FLAG, false);
    }

    public boolean isAutoPlayEnabled() {
        return prefs.getBoolean(AppConfig.KEY_AUTO_PLAY, true);
    }

    public void setFlag() {
        prefs.edit().putBoolean(AppConfig.KEY_FLAG, true).commit();
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean(AppConfig.KEY_NOTIFICATION, true);
    }

    public void setAutoPlayEnabled(boolean value) {
        prefs.edit().putBoolean(AppConfig.KEY_AUTO_PLAY, value).commit();
    }

    public void setNotificationEnabled(boolean value) {
        JniApi.getAppContext().getString(R.string.notification_setting);
        prefs.edit().putBoolean(AppConfig.KEY_NOTIFICATION, value).commit();
    }

}
