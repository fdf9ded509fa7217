/*
 * Runnable that captures an AnnotateEditActivity together with an int position, both final, and
 * hands them to a native run when executed.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditPositionRunnable implements Runnable {
    public final AnnotateEditActivity activity;
    public final int position;

    static {
        NativeUtil.classes2Ini0(1586);
    }

    public AnnotateEditPositionRunnable(AnnotateEditActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run();
}
