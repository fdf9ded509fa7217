package app.breaks;

import android.content.Context;
import androidx.media3.database.StandaloneDatabaseProvider;

/**
 * Holds a single StandaloneDatabaseProvider (the media cache index database), created lazily with the application context.
 */
public final class BreakManager {
    private static StandaloneDatabaseProvider instance;

    private BreakManager() {}

    /**
     * Synchronized so concurrent first calls cannot build two StandaloneDatabaseProvider instances; later calls
     * return the cached one.
     */
    public static synchronized StandaloneDatabaseProvider getInstance(final Context context) {
        if (instance == null) {
            // Application context avoids holding a shorter-lived Activity in a static field.
            instance = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return instance;
    }
}
