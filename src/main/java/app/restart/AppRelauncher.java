package app.restart;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's launcher activity afresh in a new task (the caller then ends the process): with(context),
 * prepare() and build() set it up, start() starts it.
 */
public final class AppRelauncher {
    private final Context context;
    private Intent intent;

    private AppRelauncher(Context context) {
        // Prefers the application context, so no activity is held; falls back to the given one
        // when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppRelauncher with(Context context) {
        return new AppRelauncher(context);
    }

    public AppRelauncher prepare() {
        // Null when the package has no launcher activity; build() and start() then do nothing.
        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return this;
    }

    public AppRelauncher build() {
        if (intent != null) {
            // NEW_TASK is needed to start from a non-activity context; CLEAR_TASK drops the old
            // task's activities, so the launcher starts fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return this;
    }

    public void start() {
        if (intent != null) {
            // Without prepare() first, intent is null and nothing starts.
            context.startActivity(intent);
        }
    }
}
