/*
 * Captures one DictMngOlnListActivity and one DicInfo at construction, so the native run method
 * later works on that exact pair.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

class ListItemRunnable implements Runnable {
    final DictMngOlnListActivity activity;
    final DicInfo info;

    static {
        NativeUtil.classes2Ini0(638);
    }

    ListItemRunnable(final DictMngOlnListActivity activity, final DicInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public native void run();
}
