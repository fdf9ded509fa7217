/*
 * String result listener for an AiWriterFragment2: onResult gets the returned text and onFailure
 * gets a code and an exception. Both are native and can use the stored fragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class AiWriter2ResultCallback implements ResultCallback<String> {
    final AiWriterFragment2 fragment;

    static {
        NativeUtil.classes2Ini0(907);
    }

    AiWriter2ResultCallback(final AiWriterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(final String result);

    @Override
    public native void onFailure(final int code, final Exception ex);
}
