/*
 * Runnable that holds a DictExplainFragment and a separate Activity reference, both set at
 * construction, for use by the native run.
 */
package app.dict.listeners;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnActivityRunnable implements Runnable {
    public final Activity activity;
    public final DictExplainFragment target;

    static {
        NativeUtil.classes2Ini0(802);
    }

    /**
     * The fragment is the first argument and the Activity the second.
     */
    public ReturnActivityRunnable(DictExplainFragment self, Activity activity) {
        this.target = self;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
