/*
 * A ResultCallback<String> tied to one AiChatReporterHistoryActivity kept in a final field, so
 * each instance reports to the activity it was built with. onResult and onFailure are native, and
 * the static helpers pass the activity to private natives, adding an int code on the failure side.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class ReportHistoryStringCallback implements ResultCallback<String> {

    final AiChatReporterHistoryActivity activity;

    // Registers the native method implementations of this class
    static {
        NativeUtil.classes2Ini0(934);
    }

    ReportHistoryStringCallback(AiChatReporterHistoryActivity aiChatReporterHistoryActivity) {
        this.activity = aiChatReporterHistoryActivity;
    }

    public static void runOnResult(AiChatReporterHistoryActivity activity) {
        OooO0o0(activity);
    }

    public static void runOnFailure(int code, AiChatReporterHistoryActivity activity) {
        OooO0OO(code, activity);
    }

    private static final native void OooO0OO(int code, AiChatReporterHistoryActivity activity);

    private static final native void OooO0o0(AiChatReporterHistoryActivity activity);

    @Override // callback.ResultCallback
    public native void onFailure(int id2, Exception exception);

    @Override // callback.ResultCallback
    public native void onResult(String result);
}
