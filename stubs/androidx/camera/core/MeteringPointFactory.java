// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** Turns a point of the preview into a MeteringPoint. */
public class MeteringPointFactory {
    public final MeteringPoint createPoint(float x, float y) {
        // Ignores x and y here, unlike CameraX.
        return new MeteringPoint();
    }
}
