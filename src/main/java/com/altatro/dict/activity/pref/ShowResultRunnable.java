/*
 * A Runnable that pairs a LoadDictionariesTask with a result list held by reference, so the native
 * run() has both available whenever it is executed later.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class ShowResultRunnable implements Runnable {
    final DictMngActivity.LoadDictionariesTask task;
    final ArrayList result;

    ShowResultRunnable(DictMngActivity.LoadDictionariesTask task, ArrayList result) {
        this.task = task;
        this.result = result;
    }

    public native void run();

    static {
        NativeUtil.classes2Ini0(795);
    }
}
