package com.altatro.admin;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

/**
 * The app-wide settings the screens read directly: the default preferences (sharedPrefs, preferences), the
 * edition and layout flags, and the activity in front (tracked from the moment this class is first used).
 */
public class AppSettings {

    public static SharedPreferences sharedPrefs;

    public static SharedPreferences preferences;

    /** The tablet layout is in use. */
    public static boolean isPadMode;

    /** This build is the tablet edition. */
    public static boolean isPadEdition;

    /** Screens may turn to landscape. */
    public static boolean allowLandscape;

    /**
     * A weak reference lets a finished activity be collected even if no destroy callback clears
     * it.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    static {
        // The application is found by reflection because no context is passed to a static
        // initialiser; failure throws IllegalStateException.
        Application app = application();
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Both fields name the same SharedPreferences object.
        preferences = sharedPrefs;
        // An activity created before this class is first used is tracked only once it resumes.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The field is cleared only when the tracked activity itself ends; a background
                // activity that ends leaves it alone.
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity last created or resumed and not destroyed since, or null. */
    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    /** The signed-in user's info: none is kept here (signing in is the account service's), so null. */
    public static Object getUserInfo() {
        return null;
    }
}
