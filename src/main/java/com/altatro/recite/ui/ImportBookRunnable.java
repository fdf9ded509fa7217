/*
 * Runnable that carries an ImportBookActivity and one data object, both fixed at construction; run
 * is native, and the static block calls NativeUtil.classes3Ini0 once when the class is
 * initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookRunnable implements Runnable {

    public final ImportBookActivity owner;

    public final Object data;

    static {
        NativeUtil.classes3Ini0(663);
    }

    public ImportBookRunnable(ImportBookActivity importBookRecognizer, Object data) {
        this.owner = importBookRecognizer;
        this.data = data;
    }


    @Override
    public final native void run();
}
