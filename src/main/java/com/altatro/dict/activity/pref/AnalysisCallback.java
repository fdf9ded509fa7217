/*
 * Receives the result of an OkHttp call for an EuObneMexActivity. It keeps a reference to that
 * activity so that its native onFailure and onResponse handlers can act on the activity's state
 * and views.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

class AnalysisCallback implements Callback {
    final EuObneMexActivity activity;

    static {
        // Runs once, when the class is first initialized and before any instance is created.
        NativeUtil.classes2Ini0(647);
    }

    AnalysisCallback(final EuObneMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(Call call, IOException e);

    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
