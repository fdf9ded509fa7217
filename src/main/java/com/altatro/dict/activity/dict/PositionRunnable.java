/*
 * Runnable that pairs a CustomizedListUpdateHandler with an int position, both final, for the
 * native run to use when the runnable executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class PositionRunnable implements Runnable {
    @Override
    public final native void run();

    public PositionRunnable(CustomizedListUpdateHandler customizedListHandler, int i) {
        this.fragment = customizedListHandler;
        this.position = i;
    }

    static {
        NativeUtil.classes2Ini0(916);
    }

    public final int position;
    public final CustomizedListUpdateHandler fragment;
}
