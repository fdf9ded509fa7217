/*
 * Runnable that keeps one CardExplainView for its run method.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class ExplainRefreshTask implements Runnable {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(649);
    }

    ExplainRefreshTask(final CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void run();
}
