/*
 * TimerTask bound to a RecordingSession whose elapsedTicks field holds the countdown state; run is
 * native.
 */
package recording;

import androidx.core.app.NativeUtil;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final RecordingSession session;

    static {
        NativeUtil.classes3Ini0(409);
    }

    ProgressTimerTask(RecordingSession session) {
        this.session = session;
    }

    @Override
    public native void run();

    // Finishes the recording after 100 ticks, otherwise reports the remaining ticks.
    public static void tickProgress(ProgressTimerTask task) {
        // The counter is read before it is incremented: with elapsedTicks at 97 the callback gets
        // 3 and the field becomes 98, and at 100 the session finishes and the field rises to 101.
        if (100 <= task.session.elapsedTicks) {
            task.session.finishRecording();
        } else if (task.session.callback != null) {
            task.session.callback.updateCountdown(100 - task.session.elapsedTicks);
        }
        task.session.elapsedTicks++;
    }
}
