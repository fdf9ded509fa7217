/*
 * Runnable that keeps the recite home fragment, declared non-null, for its native run method; the
 * constructor only stores it.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

class ReloadRunnable implements Runnable {

    final ReciteHomeFragment fragment;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(459);
    }

    ReloadRunnable(@NonNull ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void run();
}
