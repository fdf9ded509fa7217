/*
 * Listens for a DictActivity state change on behalf of a DeferredRunnable, its only field;
 * onStateChanged, which gets the new flag, is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ConfirmCallback implements DictActivity.OnStateChangeListener {

    final DeferredRunnable runnable;

    static {
        NativeUtil.classes2Ini0(1164);
    }

    ConfirmCallback(DeferredRunnable argRunnable) {
        this.runnable = argRunnable;
    }

    @Override
    public native void onStateChanged(boolean state);
}
