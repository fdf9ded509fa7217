/*
 * Runnable that pairs an Activity with an Intent, both fixed at construction, for a native run;
 * ActivityIntentRunnable holds the same pair but takes its constructor arguments in reverse order.
 */
package app.dict.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

public final class ActivityIntentLauncher implements Runnable {
    public final Activity activity;
    public final Intent intent;

    static {
        NativeUtil.classes2Ini0(1477);
    }

    public ActivityIntentLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final native void run();
}
