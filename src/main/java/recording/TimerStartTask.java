/*
 * Runnable that holds a ProgressTimerTask so it can be acted on from queued work; run is native.
 */
package recording;

import androidx.core.app.NativeUtil;

public final class TimerStartTask implements Runnable {
    public final ProgressTimerTask target;

    static {
        NativeUtil.classes3Ini0(659);
    }

    public TimerStartTask(ProgressTimerTask target) { this.target = target; }
    @Override public final native void run();
}
