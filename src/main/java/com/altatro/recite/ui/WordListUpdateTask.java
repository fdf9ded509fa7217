/*
 * Runnable holding a DorvaZaListActivity.ProgressTask, set once by the constructor; run is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WordListUpdateTask implements Runnable {

    public final DorvaZaListActivity.ProgressTask owner;

    static {
        NativeUtil.classes3Ini0(312);
    }

    public WordListUpdateTask(DorvaZaListActivity.ProgressTask progressTask) {
        this.owner = progressTask;
    }


    @Override
    public final native void run();
}
