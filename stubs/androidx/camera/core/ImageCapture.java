// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Takes a still picture; with no bound camera each capture reports an error to the callback. */
public final class ImageCapture extends UseCase {
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED,
                "no camera bound", null)));
    }

    /** Gets the picture taken, or the error that stopped it. */
    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        /**
         * Settings are dropped here; CameraX's builder keeps them.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int targetAspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int targetRotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
