/*
 * Runnable bound to one DictDetailHandler at construction; run is native and reaches the handler
 * only through this field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class DictDetailTask implements Runnable {
    static {
        NativeUtil.classes2Ini0(33);
    }

    public final DictDetailHandler outer;

    public DictDetailTask(DictDetailHandler outer) {
        this.outer = outer;
    }

    @Override
    public final native void run();
}
