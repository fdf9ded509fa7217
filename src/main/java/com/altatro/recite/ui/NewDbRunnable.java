/*
 * Runnable carrying a DbInfoCallback, stored as dbSelector, and one ReciteDBInfo, so the native
 * run method can work on that database later.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

public final class NewDbRunnable implements Runnable {

    public final DbInfoCallback dbSelector;
    public final ReciteDBInfo info;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(480);
    }

    public NewDbRunnable(DbInfoCallback dbSelector, ReciteDBInfo info) {
        this.dbSelector = dbSelector;
        this.info = info;
    }

    @Override
    public final native void run();
}
