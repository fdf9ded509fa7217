package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ReportHistoryBooleanCallback implements BooleanCallback {
    // Registers the native method implementations of this class
    static {
        NativeUtil.classes2Ini0(387);
    }

    ReportHistoryBooleanCallback() {
    }

    @Override // com.altatro.io.http.BooleanCallback
    public native void onResult(boolean success, String data);
}
