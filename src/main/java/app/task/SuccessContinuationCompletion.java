/*
 * onComplete schedules SuccessContinuationRunnable on the given executor with this object and the
 * finished task, and makes no success check of its own. onSuccess, onFailure and onCanceled copy
 * an outcome into the pending task, so the same object doubles as the listener for the returned
 * task.
 */
package app.task;

import app.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs an onSuccessTask continuation on the result once its task succeeds, and makes the pending
 * task follow the outcome of the task that the continuation returns. A failed or canceled task
 * passes its outcome on without running the continuation.
 */
final class SuccessContinuationCompletion<TResult, TContinuationResult>
        implements CompletionListener, OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    private final Executor executor;
    private final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final PendingTask<TContinuationResult> pending;

    SuccessContinuationCompletion(@NonNull Executor executor, @NonNull SuccessContinuation<TResult, TContinuationResult> continuation,
                                  @NonNull PendingTask<TContinuationResult> pending) {
        this.executor = executor;
        this.continuation = continuation;
        this.pending = pending;
    }

    /**
     * Static accessor for code that holds only this object, such as the runnable. Unlike
     * ChainedContinuation, this class has none for the pending task.
     */
    static SuccessContinuation getContinuation(SuccessContinuationCompletion completion) {
        return completion.continuation;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        executor.execute(new SuccessContinuationRunnable(this, task));
    }

    // A continuation cannot be detached once it has been added.
    @Override
    public final void onCancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        pending.setResult(result);
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        // A failure is passed on as the same exception, not wrapped.
        pending.setException(exception);
    }

    @Override
    public final void onCanceled() {
        // Cancellation cancels the pending task rather than failing it.
        pending.cancel();
    }
}
