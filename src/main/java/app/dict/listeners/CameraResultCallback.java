/*
 * ResultCallback bound to one CameraCaptureActivity, set at construction and never reassigned;
 * onResult delivers a success flag and an Object payload.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import results.ResultCallback;

public final class CameraResultCallback implements ResultCallback {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(836);
    }

    public CameraResultCallback(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, Object data);
}
