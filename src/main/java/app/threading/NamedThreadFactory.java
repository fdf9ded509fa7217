/*
 * Creates threads that all share one fixed name, wrapping each task so its thread resets to
 * Android's default priority before running it.
 */
package app.threading;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.internal.Preconditions2;

import app.meta.NonNull;

import app.annotation.InternalApi;

@InternalApi
public class NamedThreadFactory implements ThreadFactory {
    /**
     * Does the actual thread creation; only the name set below overrides its defaults.
     */
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    @InternalApi
    public NamedThreadFactory(@NonNull final String name) {
        Preconditions2.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull final Runnable runnable) {
        final Runnable myRunnable = new PriorityRunnable(runnable, Process.THREAD_PRIORITY_DEFAULT);
        final Thread thread = defaultFactory.newThread(myRunnable);
        // Every thread from one factory gets the identical name, so they can't be told apart by
        // name.
        thread.setName(name);
        return thread;
    }
}
