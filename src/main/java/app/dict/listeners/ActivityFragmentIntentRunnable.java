/*
 * Runnable that bundles an Activity, a Fragment and an Intent into final fields, so all three are
 * fixed when the task is created and are read together when the native run executes.
 */
package app.dict.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

public final class ActivityFragmentIntentRunnable implements Runnable {
    public final Activity activity;
    public final Fragment fragment;
    public final Intent intent;

    static {
        NativeUtil.classes2Ini0(791);
    }

    public ActivityFragmentIntentRunnable(Activity activity, Fragment fragment, Intent intent) {
        this.activity = activity;
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final native void run();
}
