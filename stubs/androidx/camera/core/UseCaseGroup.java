// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.core;

/** Use cases bound together, with the view port they share; with no camera nothing is bound. */
public final class UseCaseGroup {
    public static final class Builder {
        public Builder setViewPort(ViewPort viewPort) {
            return this;
        }

        /**
         * Drops the use case here; CameraX collects it.
         */
        public Builder addUseCase(UseCase useCase) {
            return this;
        }

        public UseCaseGroup build() {
            return new UseCaseGroup();
        }
    }
}
