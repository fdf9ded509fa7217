/*
 * Runnable that carries a learning activity and a flag for whether to animate. Its run method is
 * native, so these two fields are all the Java side holds for it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ReciteLearningActivityFinalRunnable implements Runnable {
    final ReciteLearningActivity activity;
    final boolean withAnimation;

    static {
        NativeUtil.classes3Ini0(466);
    }

    ReciteLearningActivityFinalRunnable(final ReciteLearningActivity activity, final boolean withAnimation) {
        this.activity = activity;
        this.withAnimation = withAnimation;
    }

    @Override // java.lang.Runnable
    public native void run();
}
