/*
 * app.task.OnSuccessListener for a CameraCaptureActivity; onSuccess receives the result as an
 * untyped Object, so the caller and the native body must agree on its runtime type.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraSuccessCallback implements app.task.OnSuccessListener {
    public final CameraCaptureActivity cameraCaptureActivity;

    static {
        NativeUtil.classes2Ini0(815);
    }

    @Override // app.task.OnSuccessListener
    public final native void onSuccess(Object obj);

    public CameraSuccessCallback(CameraCaptureActivity cameraCaptureActivity) {
        this.cameraCaptureActivity = cameraCaptureActivity;
    }
}
