/*
 * Links a String ResultCallback to a BooleanCallback on behalf of the activity. onResult and
 * onFailure run natively, and ResultDeliveryRunnable pairs this callback with a result string.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import app.callback.ResultCallback;

class DownloadResultCallback implements ResultCallback<String> {
    final DictDetailActivity activity;
    final BooleanCallback listener;

    static {
        NativeUtil.classes2Ini0(732);
    }

    DownloadResultCallback(DictDetailActivity dictDetailActivity, BooleanCallback resultListener) {
        this.activity = dictDetailActivity;
        this.listener = resultListener;
    }

    /**
     * Reports an empty outcome by calling onResult(false, null). resultListener must not be null,
     * or this throws a NullPointerException.
     */
    private static void deliverEmptyResultImpl(BooleanCallback resultListener) {
        resultListener.onResult(false, null);
    }

    public static void deliverEmptyResult(BooleanCallback resultListener) {
        deliverEmptyResultImpl(resultListener);
    }

    @Override // common.ResultCallback
    public native void onResult(String result);

    @Override // common.ResultCallback
    public native void onFailure(int code, Exception exception);
}
