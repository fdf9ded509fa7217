package activitycompat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Permission requests under the name that the code imports; hands on to androidx.core's ActivityCompat, which
 * answers through the activity's onRequestPermissionsResult.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * The requestCode comes back with the result so the activity can tell requests apart. It must
     * not be negative.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
