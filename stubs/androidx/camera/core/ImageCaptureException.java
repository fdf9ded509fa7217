// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** Why a capture failed. */
public class ImageCaptureException extends Exception {
    public static final int ERROR_CAMERA_CLOSED = 3;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        // Drops the error code here; CameraX keeps it.
        super(message, cause);
    }
}
