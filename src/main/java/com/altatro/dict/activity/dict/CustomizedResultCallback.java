/*
 * Receives a BooleanCallback result, a success flag plus a string, on behalf of the
 * CustomizedListActionHandler given at construction. The handling itself is in the native
 * onResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CustomizedResultCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean z, String str);

    public CustomizedResultCallback(CustomizedListActionHandler customizedListFragment) {
        this.fragment = customizedListFragment;
    }

    static {
        NativeUtil.classes2Ini0(1616);
    }

    public final CustomizedListActionHandler fragment;
}
