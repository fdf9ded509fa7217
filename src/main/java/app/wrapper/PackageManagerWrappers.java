package app.wrapper;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The package manager of a context, as its callers look it up.
 */
public final class PackageManagerWrappers {
    private PackageManagerWrappers() {
    }

    public static PackageManager forContext(Context context) {
        // Nothing is cached; a null context throws NullPointerException.
        return context.getPackageManager();
    }
}
