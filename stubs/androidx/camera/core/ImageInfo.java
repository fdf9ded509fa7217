// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** How far a frame is turned from upright. */
public interface ImageInfo {
    int getRotationDegrees();
}
