/*
 * Runnable whose only state is the import-book screen it was built with. Its native run acts on
 * that screen when executed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookRefreshTask implements Runnable {
    public final ImportBookActivity helper;

    static {
        NativeUtil.classes3Ini0(78);
    }

    public ImportBookRefreshTask(ImportBookActivity helper) {
        this.helper = helper;
    }

    @Override
    public final native void run();
}
