package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditRunnable implements Runnable {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1516);
    }

    public AnnotateEditRunnable(final AnnotateEditActivity annotateEditActivity) {
        this.activity = annotateEditActivity;
    }

    @Override
    public final native void run();
}
