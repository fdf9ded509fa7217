/*
 * Cancellation token backed by a PendingTask: cancel completes the task with a null result, and
 * isComplete reports whether that has happened. Each added listener is wrapped in a
 * CancelForwarder and registered as a success listener on the main-thread executor, so it runs on
 * the main thread after cancel.
 */
package app.task;

import app.meta.NonNull;

final class CancellationToken extends AbstractCancellationToken {
    private final PendingTask source = new PendingTask();

    @Override
    public final boolean isComplete() {
        return this.source.isComplete();
    }

    @Override
    public final AbstractCancellationToken addOnCanceledListener(@NonNull CancelListener listener) {
        CancelForwarder wrapper = new CancelForwarder(this, listener);
        this.source.addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, wrapper);
        return this;
    }

    // Completing the backing task marks the token as canceled.
    public final void cancel() {
        this.source.trySetResult(null);
    }
}
