/*
 * Runnable that pairs an import-selection callback with one string, so the native run has both the
 * text and the callback available once the task executes.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.callbacks.ImportSelectionCallback;

public final class LoadTextTask implements Runnable {
    public final ImportSelectionCallback helper;
    public final String text;

    static {
        NativeUtil.classes3Ini0(315);
    }

    public LoadTextTask(ImportSelectionCallback helper, String str) {
        this.helper = helper;
        this.text = str;
    }

    @Override
    public final native void run();
}
