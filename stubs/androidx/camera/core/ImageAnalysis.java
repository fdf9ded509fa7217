// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

import java.util.concurrent.Executor;

/** Hands each camera frame to an analyzer on an executor; with no bound camera no frame comes. */
public final class ImageAnalysis extends UseCase {
    /**
     * Drops the analyzer here; CameraX keeps it.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setTargetAspectRatio(int targetAspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int targetRotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
