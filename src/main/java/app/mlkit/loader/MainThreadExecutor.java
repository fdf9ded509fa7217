/*
 * Single-instance executor that posts each command to the Handler from TaskExecutor.handlerOf, so
 * the command runs later, never inline.
 */
package app.mlkit.loader;

import java.util.concurrent.Executor;

import annotations.NonNull;

enum MainThreadExecutor implements Executor {
    INSTANCE {
        @Override
        public final void execute(@NonNull Runnable command) {
            TaskExecutor.handlerOf(TaskExecutor.getInstance()).post(command);
        }
    };
}
