/*
 * Drives PeriodicTimer: on each run while the owner is running, it captures the formatted time and
 * the current tick count on the timer thread, posts their delivery to the listener through
 * AppExecutor.mainHandler, and then advances the count.
 */
package app.speech3;

import java.util.TimerTask;

import app.util.AppExecutor;

public final class PeriodicTimerTask extends TimerTask {
    final PeriodicTimer owner;

    PeriodicTimerTask(PeriodicTimer owner) {
        this.owner = owner;
    }

    /**
     * The listener is read only when the posted callback executes, so one cleared in between
     * receives nothing.
     */
    private static final void notifyListener(PeriodicTimer timer, String formattedTime, int roundedSecond) {
        PeriodicTimer.TickListener listener = timer.getListener();
        if (listener != null) {
            listener.onTick(formattedTime, roundedSecond);
        }

    }

    @Override
    public void run() {
        if (!owner.isRunning()) {
            return;
        }
        final String formattedTime = owner.formatElapsedTime();
        // Captured before the increment, so the first tick reports 0 and the posted callback keeps
        // this tick's value even after the counter moves on.
        final int roundedSecond = owner.getTickCount();
        AppExecutor.mainHandler.post(() -> notifyListener(owner, formattedTime, roundedSecond));
        owner.setTickCount(owner.getTickCount() + 1);
    }
}
