/*
 * Runnable that holds a HistoryRecordActivityCallback, a raw record list and a ModeAdapter.Entry
 * until run() is called. The list is kept by reference, so changes made to it before run() are
 * visible then.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.styles.ModeAdapter;

public final class HistoryRecordTask implements Runnable {
    public final HistoryRecordActivityCallback callback;
    public final ArrayList records;
    public final ModeAdapter.Entry entry;

    static {
        NativeUtil.classes2Ini0(1131);
    }

    public HistoryRecordTask(HistoryRecordActivityCallback callback, ArrayList records, ModeAdapter.Entry entry) {
        this.callback = callback;
        this.records = records;
        this.entry = entry;
    }

    @Override
    public final native void run();
}
