/*
 * Runnable bound to a CameraCaptureActivity; it stores the activity and leaves the run body to
 * native code.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraCaptureRunnable implements Runnable {

    /**
     * Holding the activity keeps it reachable for as long as this runnable is referenced.
     */
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(717);
    }

    public CameraCaptureRunnable(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
