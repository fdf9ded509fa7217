/*
 * String result callback that carries an AttachmentActionCallback. Both success and failure with a
 * code are handled natively in its context.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class StringResultCallback implements ResultCallback<String> {
    final AttachmentActionCallback val$attachmentCallback;

    static {
        NativeUtil.classes2Ini0(400);
    }

    StringResultCallback(final AttachmentActionCallback attachmentCallback) {
        this.val$attachmentCallback = attachmentCallback;
    }

    @Override
    public native void onResult(final String re);

    @Override
    public native void onFailure(final int code, final Exception ex);
}
