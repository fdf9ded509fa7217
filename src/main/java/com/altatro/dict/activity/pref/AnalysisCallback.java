package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import et.else_;
import et.goto_;
import et.transient_;

import java.io.IOException;

class AnalysisCallback implements goto_ {
    final EuObneMexActivity activity;

    static {
        NativeUtil.classes2Ini0(647);
    }

    AnalysisCallback(final EuObneMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(else_ call, IOException e);

    @Override
    public native void onResponse(else_ call, transient_ response) throws IOException;
}
