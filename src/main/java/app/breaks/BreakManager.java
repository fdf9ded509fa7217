package app.breaks;

import android.content.Context;
import service.AppService;

/**
 * Holds a single AppService, created lazily with the application context.
 */
public final class BreakManager {
    private static AppService instance;

    private BreakManager() {}

    /**
     * Synchronized so concurrent first calls cannot build two AppService instances; later calls
     * return the cached one.
     */
    public static synchronized AppService getInstance(final Context context) {
        if (instance == null) {
            // Application context avoids holding a shorter-lived Activity in a static field.
            instance = new AppService(context.getApplicationContext());
        }
        return instance;
    }
}
