// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

import android.util.Rational;

/** The part of the picture that shows; with no camera it crops nothing. */
public final class ViewPort {
    public static final class Builder {
        /**
         * Both arguments are dropped here; CameraX's ViewPort keeps them.
         */
        public Builder(Rational aspectRatio, int rotation) {
        }

        public ViewPort build() {
            return new ViewPort();
        }
    }
}
