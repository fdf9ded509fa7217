/*
 * Runnable that captures an Activity, an int request code, a title string and a Class object. All
 * four are final and set once by the constructor, and run itself is native.
 */
package app.recite.callbacks;

import android.app.Activity;

import androidx.core.app.NativeUtil;

public final class ActivityLaunchRunnable implements Runnable {
    public final Activity activity;
    public final int requestCode;
    public final String title;
    /**
     * Raw Class type, so any class object is accepted, and nothing here checks it.
     */
    public final Class clazz;

    public ActivityLaunchRunnable(Activity activity, int requestCode, String title, Class clazz) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.title = title;
        this.clazz = clazz;
    }

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(628);
    }
}
