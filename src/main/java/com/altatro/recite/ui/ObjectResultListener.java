/*
 * ResultCallback with no instance fields; onResult, taking a success flag and a data object, is
 * native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.ResultCallback;

public final class ObjectResultListener implements ResultCallback {

    static {
        NativeUtil.classes3Ini0(175);
    }



    @Override
    public final native void onResult(boolean succeed, Object data);
}
