/*
 * Runnable whose only state is the ImportBookActivity passed in; run is a native method declared
 * without a Java body.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class ImportBookTask implements Runnable {

    public final ImportBookActivity owner;

    static {
        NativeUtil.classes3Ini0(257);
    }

    public ImportBookTask(ImportBookActivity importBookRecognizer) {
        this.owner = importBookRecognizer;
    }


    @Override
    public final native void run();
}
