package contentcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks under the name that the code imports; hands on to androidx.core's ContextCompat.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission in this context. */
    public static int checkPermission(Context context, String permission) {
        // Checked on every call, not cached, since the user can revoke permissions at run time.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
