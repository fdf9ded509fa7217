package recording;

import java.util.Timer;

/**
 * One timed recording: its progress timer counts ticks (ProgressTimerTask, one a tick, 100 at most), the callback
 * is shown the countdown and messages, and finishRecording ends it once, stopping the timer.
 */
public class RecordingSession {

    /** What the recording screen shows of a session. */
    public interface Callback {
        void updateCountdown(int remainingTicks);

        void showMessage(String message);
    }

    public Callback callback;
    public int elapsedTicks;
    public Timer timer;
    private boolean finished;

    /**
     * Runs once; later calls return at once, so the timer is cancelled only once.
     */
    public void finishRecording() {
        if (finished) {
            return;
        }
        finished = true;
        // timer may still be null when the session ends; then there is nothing to cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public boolean isFinished() {
        return finished;
    }
}
