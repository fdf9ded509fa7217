/*
 * Runnable that captures a mature-words activity and a boolean when it is built; both are final,
 * so a queued task applies the flag it was created with.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class EmptyVisibilityTask implements Runnable {
    final ReciteMatureWordsActivity activity;
    final boolean visible;

    static {
        NativeUtil.classes3Ini0(569);
    }

    EmptyVisibilityTask(final ReciteMatureWordsActivity activity, final boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public native void run();
}
