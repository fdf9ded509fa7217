/*
 * Carries one JSONObject together with a JsonCallback in final fields, so the native run method
 * can process both when the Runnable is executed.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

class JsonResultRunnable implements Runnable {
    final JsonCallback callback;
    final JSONObject json;

    static {
        NativeUtil.classes2Ini0(961);
    }

    JsonResultRunnable(JsonCallback callback, JSONObject json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public native void run();
}
