// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** The camera picture shown on a surface; with no camera no picture comes. */
public final class Preview extends UseCase {
    /**
     * Drops the provider here; CameraX keeps it.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    /** What shows the picture (PreviewView's surface). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int targetAspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int targetRotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
