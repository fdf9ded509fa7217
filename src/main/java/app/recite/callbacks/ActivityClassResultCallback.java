package app.recite.callbacks;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * This callback handles a boolean result for an activity,
 * together with a target class and a string.
 */
public final class ActivityClassResultCallback implements BooleanCallback {

    static {
        // Runs once when the class is initialized, before any callback is created.
        NativeUtil.classes3Ini0(452);
    }

    public final Activity activity;
    public final Class targetClass;
    public final String message;

    /**
     * @param act The current activity.
     * @param cls The destination class.
     * @param msg The message.
     */
    public ActivityClassResultCallback(Activity act, Class cls, String msg) {

        this.activity = act;
        this.targetClass = cls;
        // All three values are stored as given. Null is not rejected here, so the native onResult
        // must handle it.
        this.message = msg;
    }

    /**
     * @param success Success status.
     * @param msg Additional message.
     */
    @Override
    public final native void onResult(boolean success, String msg);
}
