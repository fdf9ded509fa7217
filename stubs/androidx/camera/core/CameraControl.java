// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** Focus control of a bound camera. */
public interface CameraControl {
    /**
     * Returns void here; CameraX returns a ListenableFuture.
     */
    void startFocusAndMetering(FocusMeteringAction action);

    void cancelFocusAndMetering();
}
