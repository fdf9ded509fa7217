/*
 * A Runnable that pairs a LoadTask with an Integer captured at construction. This lets the native
 * run method apply that value to the task later, on whichever thread runs it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class CustomizedListFragmentPostRunnable implements Runnable {
    final CustomizedListFragment.LoadTask val$task;
    final Integer val$value;

    static {
        NativeUtil.classes2Ini0(47);
    }

    CustomizedListFragmentPostRunnable(CustomizedListFragment.LoadTask loadTask, Integer num) {
        this.val$task = loadTask;
        this.val$value = num;
    }

    @Override // java.lang.Runnable
    public native void run();
}
