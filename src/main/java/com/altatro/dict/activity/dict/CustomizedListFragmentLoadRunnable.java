/*
 * A Runnable that keeps a CustomizedListFragment, so its native run method can work on that
 * fragment whenever it is executed or posted.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CustomizedListFragmentLoadRunnable implements Runnable {
    final CustomizedListFragment val$fragment;

    static {
        NativeUtil.classes2Ini0(541);
    }

    CustomizedListFragmentLoadRunnable(CustomizedListFragment fragment) {
        this.val$fragment = fragment;
    }

    @Override // java.lang.Runnable
    public native void run();
}
