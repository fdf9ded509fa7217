/*
 * Runnable wrapping a ResultTask reference; its run method has no Java body and is implemented in
 * native code.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class QuickSearchTask implements Runnable {
    public final QuickSearchActivity.ResultTask activity;

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(1127);
    }

    public QuickSearchTask(QuickSearchActivity.ResultTask resultTask) {
        this.activity = resultTask;
    }
}
