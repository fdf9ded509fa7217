/*
 * Receives TimedToggleHandler state callbacks for one DictActivity; onStateChanged and onTick are
 * both native and share the stored activity reference.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.speech3.TimedToggleHandler;

class DictActivityStateListener implements TimedToggleHandler.StateListener {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(1500);
    }

    DictActivityStateListener(final DictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStateChanged();

    @Override
    public native void onTick();
}
