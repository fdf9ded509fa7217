/*
 * An RxJava SingleObserver of String bound to one AudioSessionManager, with native subscribe,
 * success and error handlers; createConnection returns a SingleSource of String, the type it
 * consumes.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

class ResultCallback implements SingleObserver<String> {
    final AudioSessionManager session;

    static {
        NativeUtil.classes3Ini0(673);
    }

    ResultCallback(final AudioSessionManager session) {
        this.session = session;
    }

    @Override
    public native void onSuccess(String value);

    @Override
    public native void onError(Throwable t);

    @Override
    public native void onSubscribe(Disposable call);
}
