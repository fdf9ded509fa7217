package styling;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Applies the app's display setting (a night mode, see prefs.AppPreferences) to a screen as it is created.
 */
public final class ActivityStyler {
    private ActivityStyler() {
    }

    /**
     * nightMode is an AppCompatDelegate MODE_NIGHT_* value; it changes this activity only.
     */
    public static void apply(AppCompatActivity activity, int nightMode) {
        activity.getDelegate().setLocalNightMode(nightMode);
    }
}
