/*
 * Runnable that takes a DictMngHandler, a StringBuilder and two untyped lists at construction; run
 * is native and reads all four through final fields.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class DictMngExporter implements Runnable {
    static {
        NativeUtil.classes2Ini0(846);
    }

    public final DictMngHandler outer;
    public final StringBuilder builder;
    public final ArrayList names;
    public final ArrayList items;

    /**
     * The builder and lists are stored by reference, so changes the caller makes to them
     * afterwards are visible to run.
     */
    public DictMngExporter(DictMngHandler outer, StringBuilder builder, ArrayList names, ArrayList items) {
        this.outer = outer;
        this.builder = builder;
        this.names = names;
        this.items = items;
    }

    @Override
    public final native void run();
}
