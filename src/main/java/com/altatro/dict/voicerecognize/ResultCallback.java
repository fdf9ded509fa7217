package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import j6.o_2;

import k6.goto_;

class ResultCallback implements o_2<String> {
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
    public native void OooO0Oo(goto_ call);
}
