/*
 * Result callback bound to the DictExplainFragment passed to its constructor; both the
 * CustomizeListItem result and the failure callback are native and act on that fragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeListItem;

import app.callback.ResultCallback;

class ExplainResultCallback implements ResultCallback<CustomizeListItem> {
    final DictExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(1317);
    }

    ExplainResultCallback(final DictExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(CustomizeListItem o);

    @Override
    public native void onFailure(int i, Exception ex);
}
