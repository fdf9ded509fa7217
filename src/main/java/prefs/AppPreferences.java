package prefs;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app-wide display setting that each permission-managing screen applies when it is created: the night mode
 * (an AppCompatDelegate.MODE_NIGHT_* value): it follows the system.
 */
public final class AppPreferences {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AppPreferences INSTANCE = new AppPreferences();

    /**
     * Fixed, with no setter, so every screen gets MODE_NIGHT_FOLLOW_SYSTEM.
     */
    private final int setting = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;

    private AppPreferences() {
    }

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public int getSetting() {
        return setting;
    }
}
