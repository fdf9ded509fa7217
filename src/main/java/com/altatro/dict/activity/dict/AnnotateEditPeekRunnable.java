/*
 * A Runnable that captures an AnnotateEditPeekActivity so it can be handed to anything taking a
 * Runnable; the native run reaches the activity through the field.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AnnotateEditPeekRunnable implements Runnable {
    public final AnnotateEditPeekActivity activity;

    static {
        NativeUtil.classes2Ini0(1338);
    }

    public AnnotateEditPeekRunnable(AnnotateEditPeekActivity annotateEditPeekActivity) {
        this.activity = annotateEditPeekActivity;
    }

    @Override
    public final native void run();
}
