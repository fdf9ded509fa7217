/*
 * Holds shared executors: a public main-thread one and a package-only direct one that the
 * continuation runnables use when attaching listeners.
 */
package app.task;

import java.util.concurrent.Executor;

import annotation.NonNull;

public final class TaskExecutors {
    @NonNull
    public static final Executor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    static final Executor DIRECT_EXECUTOR = new DirectExecutor();

    private TaskExecutors() {
    }
}
