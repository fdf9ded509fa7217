/*
 * Runnable that carries an import-book screen and a base activity for its native run. It has the
 * same two fields as the import task, but runs its own class initializer value.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public final class ImportBookNotifyTask implements Runnable {
    public final ImportBookActivity helper;
    public final BaseActivity activity;

    static {
        NativeUtil.classes3Ini0(378);
    }

    public ImportBookNotifyTask(ImportBookActivity that, BaseActivity baseActivity) {
        this.helper = that;
        this.activity = baseActivity;
    }

    @Override
    public final native void run();
}
