/*
 * Package-private Runnable that holds a SessionListener for work queued to run later; run is
 * native.
 */
package recording;

import androidx.core.app.NativeUtil;

class RecordingStartRunnable implements Runnable {
    final SessionListener listener;

    static {
        NativeUtil.classes3Ini0(65);
    }

    RecordingStartRunnable(SessionListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
