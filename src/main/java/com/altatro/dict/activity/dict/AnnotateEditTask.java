/*
 * Runnable that holds the SaveAction it was built with; run has no Java body and executes in
 * native code.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AnnotateEditTask implements Runnable {
    public final AnnotateEditActivity.SaveAction activity;

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(506);
    }

    public AnnotateEditTask(AnnotateEditActivity.SaveAction saveAction) {
        this.activity = saveAction;
    }
}
