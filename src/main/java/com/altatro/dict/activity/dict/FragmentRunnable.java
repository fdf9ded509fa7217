/*
 * Runnable that holds a CustomizedListUpdateHandler. Its native run acts on that handler whenever
 * the runnable is executed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class FragmentRunnable implements Runnable {
    @Override
    public final native void run();

    public FragmentRunnable(CustomizedListUpdateHandler customizedListHandler) {
        this.fragment = customizedListHandler;
    }

    static {
        NativeUtil.classes2Ini0(1319);
    }

    public final CustomizedListUpdateHandler fragment;
}
