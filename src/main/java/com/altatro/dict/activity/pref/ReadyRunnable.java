/*
 * Runnable with no fields or constructor arguments; run is native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class ReadyRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(983);
    }

    @Override
    public final native void run();
}
