/*
 * Runnable that holds a RecordingSession so work on that session can be queued; run is native.
 */
package recording;

import androidx.core.app.NativeUtil;

public final class RecordingFinishRunnable implements Runnable {
    public final RecordingSession session;

    static {
        NativeUtil.classes3Ini0(700);
    }

    public RecordingFinishRunnable(RecordingSession session) { this.session = session; }
    @Override public final native void run();
}
