/*
 * Runnable that keeps a reference to an AnnotateEditActivity and does its work in native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        // Executed once at class initialization.
        NativeUtil.classes2Ini0(1753);
    }

    public AnnotateRunnable(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
