package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * Runnable wrapper that carries a LoadCallback so a page load can be posted or run elsewhere.
 */
class LoadTask implements Runnable {
    final LoadCallback callback;

    // Registers the native implementations of this class's methods
    static {
        NativeUtil.classes3Ini0(357);
    }

    LoadTask(final LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void run();

}
