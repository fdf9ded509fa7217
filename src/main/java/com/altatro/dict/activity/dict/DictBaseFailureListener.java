/*
 * Receives the exception from a failed HMS task in the native onFailure, with the DictBaseActivity
 * passed at construction as its target.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.huawei.hmf.tasks.OnFailureListener;

class DictBaseFailureListener implements OnFailureListener {

    final DictBaseActivity activity;

    static {
        NativeUtil.classes2Ini0(1235);
    }

    DictBaseFailureListener(final DictBaseActivity dictBaseActivity) {
        this.activity = dictBaseActivity;
    }

    @Override
    public native void onFailure(Exception exc);
}
