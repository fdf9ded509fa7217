/*
 * An OnGlobalLayoutListener for a DictActivity; the view tree calls onGlobalLayout whenever global
 * layout changes while it is registered, so the native handler can run many times.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

class DictActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(1157);
    }

    DictActivityLayoutListener(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onGlobalLayout();
}
