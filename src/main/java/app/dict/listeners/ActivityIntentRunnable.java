/*
 * Runnable holding an Intent and an Activity for a native run; its constructor takes the Intent
 * first, the reverse of ActivityIntentLauncher, so argument order matters when switching between
 * them.
 */
package app.dict.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class ActivityIntentRunnable implements Runnable {
    public final Intent intent;
    public final Activity activity;

    static {
        NativeUtil.classes2Ini0(1433);
    }

    public ActivityIntentRunnable(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
