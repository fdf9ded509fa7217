/*
 * Runnable holding a DorvaZaListActivity.ProgressTask, the same owner type as WordListKeyListener
 * and WordListUpdateTask; run is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WordListSyncTask implements Runnable {

    public final DorvaZaListActivity.ProgressTask owner;

    static {
        NativeUtil.classes3Ini0(311);
    }

    public WordListSyncTask(DorvaZaListActivity.ProgressTask progressTask) {
        this.owner = progressTask;
    }


    @Override
    public final native void run();
}
