/*
 * Runnable that captures an import-selection callback, a path string and the study-list export
 * screen, so its native run can act on that path for the screen when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.callbacks.ImportSelectionCallback;

public final class StudyListExportTask implements Runnable {
    public final ImportSelectionCallback helper;
    public final String path;
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(306);
    }

    public StudyListExportTask(ImportSelectionCallback helper, String path, StudyListExportActivity activity) {
        this.helper = helper;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
