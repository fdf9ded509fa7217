/*
 * Completion listener that, once the source task completes, schedules a ContinuationRunnable on
 * the given executor; it carries the Continuation and the PendingTask that was returned to the
 * caller of continueWith, reachable through the static accessors.
 */
package app.task;

import app.annotation.NonNull;

import java.util.concurrent.Executor;

final class ContinuationListener implements CompletionListener {

    private final Continuation   continuation;

    private final PendingTask task;

    private final Executor                       executor;

    public ContinuationListener(@NonNull Executor executor, @NonNull Continuation continuation, @NonNull PendingTask task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    static Continuation getContinuation(ContinuationListener listener) {
        return listener.continuation;
    }

    static PendingTask getTask(ContinuationListener listener) {
        return listener.task;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // The work is handed to the executor rather than run here, so the thread that completes
        // the source task does not run the continuation itself.
        ContinuationRunnable runnable = new ContinuationRunnable(this, task);
        executor.execute(runnable);
    }

    // A continuation cannot be detached once it has been added.
    @Override
    public final void onCancel() {
        throw new UnsupportedOperationException();
    }
}
