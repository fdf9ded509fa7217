/*
 * Creates threads named from a base name plus a running index, e.g. worker[0], worker[1], wrapping
 * each task so its thread resets to Android's default priority first.
 */
package app.threading;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.internal.Preconditions2;

import app.meta.NonNull;

import app.annotation.InternalApi;

@InternalApi
public class NumberedThreadFactory implements ThreadFactory {
    /**
     * Shared by all newThread calls; being atomic, concurrent callers never receive the same
     * index.
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    @InternalApi
    public NumberedThreadFactory(@NonNull final String name) {
        Preconditions2.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @NonNull
    @Override
    public final Thread newThread(@NonNull final Runnable runnable) {
        final Runnable myRunnable = new PriorityRunnable(runnable, Process.THREAD_PRIORITY_DEFAULT);
        final Thread thread = defaultFactory.newThread(myRunnable);
        // getAndIncrement returns the previous value, so numbering starts at 0 and rises by one
        // per thread.
        final int threadNumber = threadCount.getAndIncrement();
        thread.setName(name + "[" + threadNumber + "]");
        return thread;
    }
}
