/*
 * Runnable that carries a RecordingSession and a boolean fixed at construction for the native run
 * to apply.
 */
package recording;

import androidx.core.app.NativeUtil;

public final class SetRecordingFlagTask implements Runnable {
    public final RecordingSession target;
    public final boolean enabled;

    static {
        NativeUtil.classes3Ini0(483);
    }

    public SetRecordingFlagTask(RecordingSession target, boolean enabled) { this.target = target; this.enabled = enabled; }
    @Override public final native void run();
}
