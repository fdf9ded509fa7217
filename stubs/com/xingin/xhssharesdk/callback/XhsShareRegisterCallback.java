/*
 * Stand-in for the note-sharing app's share SDK (the share service and its app are not here).
 */
package com.xingin.xhssharesdk.callback;

public interface XhsShareRegisterCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage, Exception exception);
}
