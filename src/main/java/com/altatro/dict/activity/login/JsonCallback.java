/*
 * Receives a JSONObject result, or a failure status with its exception, for a LoginFragment and a
 * View that are fixed at construction and read by the native handlers.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.core.app.NativeUtil;

import org.json.JSONObject;

import app.callback.ResultCallback;

class JsonCallback implements ResultCallback<JSONObject> {
    final LoginFragment fragment;
    final View view;

    static {
        // Runs once when the class is initialized, so this call finishes before the first instance
        // is created and before any native handler can run.
        NativeUtil.classes2Ini0(1079);
    }

    JsonCallback(LoginFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public native void onResult(JSONObject json);

    @Override
    public native void onFailure(int status, Exception exception);
}
