/*
 * Receives a translation result, or a failure with an error code and exception, on behalf of a
 * TranslateFragment; both outcomes go to native handlers.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;
import app.speech3.ChatResultHolder;

class TransResultCallback implements ResultCallback<ChatResultHolder.TransResult> {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(110);
    }
    TransResultCallback(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onResult(ChatResultHolder.TransResult result);
    @Override
    public native void onFailure(int errorCode, Exception e);
}
