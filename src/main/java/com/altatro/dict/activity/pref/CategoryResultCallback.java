/*
 * Receives the outcome of an operation for a DictMngOlnCategoryActivity: either a String result or
 * an error code with its exception. Both cases are handled in native methods that can reach the
 * activity through the field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class CategoryResultCallback implements ResultCallback<String> {
    final DictMngOlnCategoryActivity activity;

    static {
        NativeUtil.classes2Ini0(512);
    }

    CategoryResultCallback(final DictMngOlnCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(String name);

    @Override
    public native void onFailure(int errorCode, Exception e);
}
