/*
 * Runnable holding only an AnnotateEditPeekActivity, so work for that activity can be queued as a
 * task; run is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;

public final class AnnotatePeekRunnable implements Runnable {
    public final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes2Ini0(862);
    }

    public AnnotatePeekRunnable(AnnotateEditPeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
