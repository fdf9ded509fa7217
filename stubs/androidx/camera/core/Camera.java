// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** A bound camera; ProcessCameraProvider binds none here, so none is ever handed out. */
public interface Camera {
    CameraControl getCameraControl();
}
