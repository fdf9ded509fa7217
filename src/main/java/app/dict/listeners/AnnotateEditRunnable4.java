/*
 * Runnable holding one AnnotateEditActivity for a native run; NativeUtil.classes2Ini0 is called in
 * the static block when the class is initialized.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditRunnable4 implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1452);
    }

    public AnnotateEditRunnable4(AnnotateEditActivity annotateEditActivity) {
        this.activity = annotateEditActivity;
    }

    @Override
    public final native void run();
}
