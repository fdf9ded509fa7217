// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** Focus and metering at one point; with no camera it does nothing. */
public final class FocusMeteringAction {
    public static class Builder {
        /**
         * Drops the point here; CameraX keeps it.
         */
        public Builder(MeteringPoint point) {
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction();
        }
    }
}
