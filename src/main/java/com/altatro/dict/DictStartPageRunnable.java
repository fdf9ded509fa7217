/*
 * Pairs a StartPageCallback with a DictStartPageContent in final fields for a Runnable whose run()
 * is declared native and has no Java body.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;

public final class DictStartPageRunnable implements Runnable {
    public final StartPageCallback listener;
    public final DictStartPageContent content;

    static {
        // 原生层初始化
        NativeUtil.classes2Ini0(91);
    }

    /**
     * Both arguments are stored as given, with no null check.
     */
    public DictStartPageRunnable(StartPageCallback listener, DictStartPageContent content) {
        this.listener = listener;
        this.content = content;
    }

    @Override
    public final native void run();
}
