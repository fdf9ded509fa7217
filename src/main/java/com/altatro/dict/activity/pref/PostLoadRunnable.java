/*
 * A Runnable bound to one LoadDictionariesTask, which gives its native run() access to that task
 * whenever it is executed.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

class PostLoadRunnable implements Runnable {
    final DictMngActivity.LoadDictionariesTask task;

    PostLoadRunnable(DictMngActivity.LoadDictionariesTask task) {
        this.task = task;
    }

    public native void run();

    static {
        NativeUtil.classes2Ini0(646);
    }
}
