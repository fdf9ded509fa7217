/*
 * A Runnable that fixes a DictActivity and a string at construction, so the native run later uses
 * that exact text rather than any value current at run time.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class DictActivityTextRunnable implements Runnable {
    final DictActivity activity;
    final String text;

    static {
        NativeUtil.classes2Ini0(1353);
    }

    DictActivityTextRunnable(final DictActivity activity, final String str) {
        this.activity = activity;
        this.text = str;
    }

    @Override
    public native void run();
}
