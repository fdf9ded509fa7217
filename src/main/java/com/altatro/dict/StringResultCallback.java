/*
 * ResultCallback<String> whose onResult and onFailure are both native; NativeUtil.classes2Ini0 is
 * called once, when the class initializes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class StringResultCallback implements ResultCallback<String> {

    @Override
    public native void onResult(String value);

    @Override
    public native void onFailure(int reason, Exception error);

    static {
        NativeUtil.classes2Ini0(634);
    }
}
