/*
 * Runs submitted commands one at a time, each on the executor passed with it. execute starts a
 * command at once when idle and sets executing, otherwise queues the pair under lock. Each command
 * is wrapped in a ClosingRunnable; runNext schedules the next queued pair or clears executing when
 * none remain. runningThread backs assertRunningOnThread, and the static helpers expose it and
 * runNext to the package.
 */
package app.mlkit.loader;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import annotations.GuardedBy;
import annotations.NonNull;
import app.annotation.InternalApi;
import com.google.android.gms.common.internal.Preconditions;

@InternalApi
public class SerialExecutor {
    private final AtomicReference runningThread;
    @GuardedBy("lock") private final Queue tasks;
    @GuardedBy("lock") private boolean executing;
    private final Object lock = new Object();

    public SerialExecutor() {
        tasks = new ArrayDeque();
        runningThread = new AtomicReference();
    }

    /**
     * Removes under the lock but schedules outside it, so an executor that runs the task inline
     * does not hold lock meanwhile.
     */
    private void runNext() {
        ExecutorTask task;
        synchronized (lock) {
            if (tasks.isEmpty()) {
                executing = false;
                return;
            }
            task = (ExecutorTask) tasks.remove();
        }
        scheduleTask(task.executor, task.runnable);
    }

    @InternalApi
    public void assertRunningOnThread() {
        Preconditions.checkState(Thread.currentThread().equals(runningThread.get()));
    }

    @InternalApi
    public void execute(@NonNull Executor executor, @NonNull Runnable command) {
        synchronized (lock) {
            if (executing) {
                tasks.add(new ExecutorTask(executor, command, null));
                return;
            }
            executing = true;
        }
        scheduleTask(executor, command);
    }

    private final void scheduleTask(Executor executor, Runnable runnable) {
        ClosingRunnable closingRunnable = new ClosingRunnable(this, runnable);
        try {
            executor.execute(closingRunnable);
        } catch (RejectedExecutionException e) {
            // A rejected command is skipped, not retried, so later tasks still run.
            runNext();
        }
    }

    static AtomicReference getRunningThread(SerialExecutor serialExecutor) {
        return serialExecutor.runningThread;
    }

    static void scheduleNext(SerialExecutor serialExecutor) {
        serialExecutor.runNext();
    }
}
