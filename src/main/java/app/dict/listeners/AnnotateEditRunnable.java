/*
 * Runnable holding only an AnnotateEditActivity; run is native and has no input besides that
 * stored activity.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1562);
    }

    public AnnotateEditRunnable(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
