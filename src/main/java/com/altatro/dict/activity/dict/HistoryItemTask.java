/*
 * Runnable bundling a LoadTask with an int position, both final and fixed at construction, so they
 * hold the same values whenever the native run executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class HistoryItemTask implements Runnable {
    public final HistoryRecordActivity.LoadTask activity;
    public final int position;

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(96);
    }

    public HistoryItemTask(HistoryRecordActivity.LoadTask loadTask, int i) {
        this.activity = loadTask;
        this.position = i;
    }
}
