package uikit;

import android.os.SystemClock;

/** Times a study session: the time it ran, without the time it was paused (the screen in the background). */
public class SessionTracker {
    private long elapsed;
    /**
     * -1 marks paused or not started, since elapsedRealtime is never negative.
     */
    private long resumedAt = -1;

    public void start() {
        elapsed = 0;
        resumedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (resumedAt >= 0) {
            // Adds the running span, e.g. resumed at 5000 and paused at 8000 adds 3000.
            elapsed += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }

    public void resume() {
        // Resuming while already running keeps the earlier start time.
        if (resumedAt < 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Milliseconds the session ran. */
    public long getElapsedMillis() {
        return resumedAt < 0 ? elapsed : elapsed + SystemClock.elapsedRealtime() - resumedAt;
    }
}
