/*
 * Runnable bound to one DictMngHandler at construction; run is implemented in native code.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class DictMngRunnable implements Runnable {
static {
    NativeUtil.classes2Ini0(102);
}

public final DictMngHandler outer;

public DictMngRunnable(DictMngHandler outer) {
    this.outer = outer;
}

@Override
public final native void run();
}
