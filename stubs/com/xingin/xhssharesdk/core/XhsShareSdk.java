/*
 * Stand-in for the note-sharing app's share SDK (the share service and its app are not here): registering and sharing are refused through the callbacks.
 */
package com.xingin.xhssharesdk.core;

import android.content.Context;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

public class XhsShareSdk {
    private static final String UNAVAILABLE = "share service not available";
    private static XhsShareCallback shareCallback;

    public static void registerApp(Context context, String appId, XhsShareGlobalConfig config, XhsShareRegisterCallback callback) {
        if (callback != null) callback.onError(-1, UNAVAILABLE, null);
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    public static void openUrlInXhs(Context context, String url) {
    }

    public static void shareNote(Context context, XhsNote note) {
        if (shareCallback != null) shareCallback.onError2("", -1, -1, UNAVAILABLE, null);
    }
}
