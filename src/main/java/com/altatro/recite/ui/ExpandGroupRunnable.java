/*
 * Runnable holding a ReciteListFragment and an int position, both fixed at construction; run is
 * native, and class initialization calls NativeUtil.classes3Ini0(107) once.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ExpandGroupRunnable implements Runnable {
    final ReciteListFragment fragment;
    final int position;

    static {
        NativeUtil.classes3Ini0(107);
    }

    ExpandGroupRunnable(final ReciteListFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public native void run();
}
