/*
 * Stand-in for the note-sharing app's share SDK (the share service and its app are not here).
 */
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String shareId);

    void onError(String shareId, int errorCode, String msg, Throwable throwable);

    void onError2(String shareId, int status, int errorCode, String msg, Throwable throwable);
}
