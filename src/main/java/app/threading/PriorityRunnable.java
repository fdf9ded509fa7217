/*
 * Wraps a task so the thread running it first sets itself to Android's default priority, then runs
 * the task.
 */
package app.threading;

import android.os.Process;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;

    public PriorityRunnable(final Runnable delegate, final int priority) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        delegate.run();
    }
}
