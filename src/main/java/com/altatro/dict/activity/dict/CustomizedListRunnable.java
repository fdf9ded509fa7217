/*
 * Bundles a CustomizedListUpdateHandler, a list and a ModeAdapter.Entry into a Runnable. Its
 * native run uses them when executed, and all three are fixed at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.styles.ModeAdapter;

import java.util.ArrayList;

public final class CustomizedListRunnable implements Runnable {
    @Override
    public final native void run();

    public CustomizedListRunnable(CustomizedListUpdateHandler customizedListHandler, ArrayList arrayList, ModeAdapter.Entry entry) {
        this.fragment = customizedListHandler;
        this.list = arrayList;
        this.holder = entry;
    }

    static {
        NativeUtil.classes2Ini0(361);
    }

    /**
     * This is a raw ArrayList, so its element type is not checked at compile time.
     */
    public final ArrayList list;
    public final ModeAdapter.Entry holder;
    public final CustomizedListUpdateHandler fragment;
}
