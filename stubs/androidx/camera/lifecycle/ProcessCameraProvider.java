// stand-in: CameraX (androidx.camera, not served) is a device API and there is no camera here; only the members
// that CameraCaptureActivity, CaptureCallback and OcrFrameAnalyzer call.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Binds use cases to a camera for a lifecycle; there is no camera here, so it binds nothing. */
public final class ProcessCameraProvider {
    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // Done at once here; CameraX's future completes after camera setup.
        return Futures.immediateFuture(new ProcessCameraProvider());
    }

    /** As CameraX does when no camera matches the selector. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        throw new IllegalArgumentException("No available camera can be found (lens facing " + selector.getLensFacing() + ")");
    }

    public void unbindAll() {
    }
}
