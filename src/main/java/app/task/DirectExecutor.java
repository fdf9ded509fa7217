/*
 * Executor that runs each runnable immediately on the calling thread, before execute returns.
 */
package app.task;

import app.meta.NonNull;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    @Override
    public final void execute(@NonNull Runnable runnable) {
        runnable.run();
    }
}
