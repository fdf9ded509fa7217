/*
 * ResultCallback for the annotation edit screen. It keeps the AnnotateEditActivity and passes each
 * ok flag and data object to the native onResult.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

import com.altatro.io.http.ResultCallback;

public final class AnnotateEditResultCallback implements ResultCallback {

    public final AnnotateEditActivity activity;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1840);
    }

    public AnnotateEditResultCallback(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean ok, Object data);
}
