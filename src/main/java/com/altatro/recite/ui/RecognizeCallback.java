/*
 * Receives the outcome of DictApi.processText for ImportBookActivity. Both handlers first dismiss
 * the progress dialog; success hands the text to o00O00Oo0's neighbour o00O0Oo0, and failure shows
 * the oo0o0oOO toast.
 */
package com.altatro.recite.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.R;

class RecognizeCallback implements ResultCallback {
    final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(103);
    }

    RecognizeCallback(final ImportBookActivity activity) {
        this.activity = activity;
    }

    public static void handleResult(RecognizeCallback callback, Object result) {
        callback.activity.dismissBaseProgressDialog();
        // The unchecked cast throws ClassCastException if the result is anything other than a
        // String or null.
        callback.activity.o00O0Oo0((String) result);
    }

    public static void handleFailure(RecognizeCallback callback) {
        callback.activity.dismissBaseProgressDialog();
        // The activity serves both as the resource source and as the toast context.
        AppCompatActivity host = callback.activity;
        Toast.makeText(host, host.getResources().getString(R.string.oo0o0oOO), Toast.LENGTH_SHORT).show();
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(Object result);
}
