/*
 * Runnable that carries an import-book screen and a base activity, so its native run can act on
 * both when executed. It keeps no other state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class BookImportTask implements Runnable {
    public final ImportBookActivity helper;
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(487);
    }

    public BookImportTask(ImportBookActivity helper, BaseActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
