/*
 * Wraps a CustomizedListFragment.LoadCallback in a Runnable so it can be passed wherever a
 * Runnable is accepted; the native run acts on that callback.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class CustomizedListRunnable2 implements Runnable {
    public final CustomizedListFragment.LoadCallback loadCallback;

    static {
        NativeUtil.classes2Ini0(1953);
    }

    public CustomizedListRunnable2(CustomizedListFragment.LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final native void run();
}
