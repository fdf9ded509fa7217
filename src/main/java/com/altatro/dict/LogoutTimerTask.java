/*
 * Runs as a java.util.TimerTask that holds a LogoutCallback and a String key. The scheduled work
 * in run is declared native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.util.TimerTask;

class LogoutTimerTask extends TimerTask {
    final LogoutCallback callback;
    final String key;

    static {
        NativeUtil.classes2Ini0(1417);
    }

    LogoutTimerTask(final LogoutCallback callback, final String key) {
        this.callback = callback;
        this.key = key;
    }
    @Override
    public native void run();
}
