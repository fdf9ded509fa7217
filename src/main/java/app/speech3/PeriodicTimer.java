/*
 * Counts one-second ticks on a java.util.Timer and reports them to an optional TickListener. start
 * sets running and schedules PeriodicTimerTask at once and then every periodMillis; the task
 * checks running, formats the elapsed time from tickCount and increments tickCount on each tick.
 * stop clears running and cancels the Timer; since the lazy Timer and task are built once per
 * instance and a cancelled java.util.Timer accepts no new tasks, a stopped instance cannot be
 * started again. elapsedMillis is a derived value rewritten by the formatting and seconds methods.
 */
package app.speech3;

import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PeriodicTimer {
    /**
     * Created on the first getTask call, with a back-reference so the task reads and advances this
     * instance's state.
     */
    @NonNull
    private final Lazy task = LazyKt.lazy(() -> new PeriodicTimerTask(this));
    @NonNull
    private final Lazy timer = LazyKt.lazy(() -> new Timer());
    private int tickCount;
    private long elapsedMillis;
    private final long periodMillis = 1000L;
    private boolean running;
    @Nullable
    private TickListener listener;

    public PeriodicTimer() {
    }

    public final boolean isRunning() {
        return this.running;
    }

    @NonNull
    public final String formatElapsedTime() {
        // Example: tickCount 65 gives 65 × 1000 = 65000 ms, which is stored and passed to
        // EuUtil.formatMillis.
        this.elapsedMillis = this.tickCount * this.periodMillis;
        String timeStr = EuUtil.formatMillis(this.elapsedMillis);
        return timeStr;
    }

    public final int elapsedSeconds() {
        // leaves the field holding seconds here, not milliseconds
        this.elapsedMillis = this.tickCount * this.periodMillis / 1000L;
        return (int) this.elapsedMillis;
    }

    /**
     * With a 1000 ms period this equals tickCount × 1000, so 7 ticks give 7000.
     */
    public final long roundedElapsedMillis() {
        return this.elapsedSeconds() * 1000L;
    }

    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final long getPeriodMillis() {
        return this.periodMillis;
    }

    public final int getTickCount() {
        return this.tickCount;
    }

    @Nullable
    public final TickListener getListener() {
        return this.listener;
    }

    @NonNull
    public final TimerTask getTask() {
        return (TimerTask)this.task.getValue();
    }

    @NonNull
    public final Timer getTimer() {
        return (Timer)this.timer.getValue();
    }

    public final void markRunning() {
        this.running = true;
    }

    public final void markStopped() {
        this.running = false;
    }

    /**
     * Restores a position: with periodMillis 1000, 90 seconds gives tickCount 90 × 1000 / 1000 =
     * 90, while elapsedMillis holds the raw seconds until a format call recomputes it.
     */
    public final void setElapsedSeconds(int seconds) {
        this.elapsedMillis = seconds;
        this.tickCount = seconds * 1000 / (int)this.periodMillis;
    }

    public final void setElapsedMillis(long value) {
        this.elapsedMillis = value;
    }

    public final void setRunning(boolean value) {
        this.running = value;
    }

    public final void setTickCount(int value) {
        this.tickCount = value;
    }

    public final void setListener(@Nullable TickListener callback) {
        this.listener = callback;
    }

    /**
     * Running is cleared before cancelling so that any run starting after this point returns
     * without reporting; purge drops the cancelled tasks from the timer queue.
     */
    public final void stop() {
        this.running = false;
        this.getTimer().cancel();
        this.getTimer().purge();
    }

    /**
     * With zero initial delay the first tick runs immediately and reports tickCount as it stands.
     */
    public final void start() {
        this.running = true;
        this.getTimer().schedule(this.getTask(), 0L, this.periodMillis);
    }

    /**
     * Receives the formatted elapsed time and the tick count as it was before that tick's
     * increment.
     */
    public interface TickListener {
        void onTick(@NonNull String formattedTime, int roundedSecond);
    }
}
