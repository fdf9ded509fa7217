/*
 * Receives either an integer-to-integer map or a failure with an error code and exception, on
 * behalf of a TranslateFragment; both outcomes are handled by native methods.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import java.util.HashMap;

class SelectionMapCallback implements ResultCallback<HashMap<Integer, Integer>> {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(475);
    }
    SelectionMapCallback(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onResult(HashMap<Integer, Integer> map);
    @Override
    public native void onFailure(int errorCode, Exception e);
}
