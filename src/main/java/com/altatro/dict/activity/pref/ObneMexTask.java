package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

/**
 * Runnable tied to one ObneMexHandler, which is set once at construction.
 */
public final class ObneMexTask implements Runnable {
    static {
        NativeUtil.classes2Ini0(1779);
    }

    public final ObneMexHandler outer;

    public ObneMexTask(ObneMexHandler outer) {
        this.outer = outer;
    }

    @Override
    public final native void run();
}
