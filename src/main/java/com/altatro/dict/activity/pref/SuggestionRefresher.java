/*
 * Runnable bound to one SuggestionHandler at construction; run is native and reaches the handler
 * only through this field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class SuggestionRefresher implements Runnable {
    static {
        NativeUtil.classes2Ini0(108);
    }

    public final SuggestionHandler outer;

    public SuggestionRefresher(SuggestionHandler outer) {
        this.outer = outer;
    }

    @Override
    public final native void run();
}
