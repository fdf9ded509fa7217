// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** What a bound camera is used for (preview, analysis, capture), with the picture's aspect ratio and rotation. */
public abstract class UseCase {
    private final int targetAspectRatio;
    private final int targetRotation;

    UseCase(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public int getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public int getTargetRotation() {
        return targetRotation;
    }
}
