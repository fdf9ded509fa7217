/*
 * Runnable bound to one SuggestionHandler at construction; run is native and reaches the handler
 * only through this field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SuggestionTask implements Runnable {
    static {
        NativeUtil.classes2Ini0(1274);
    }

    public final SuggestionHandler outer;

    public SuggestionTask(SuggestionHandler outer) {
        this.outer = outer;
    }

    @Override
    public final native void run();
}
