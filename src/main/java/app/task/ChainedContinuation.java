/*
 * onComplete hands every finished task, whatever its outcome, to ContinueWithTaskRunnable on the
 * given executor, together with this object. The same object also serves as the success, failure
 * and cancel listener that copies an outcome into the pending task. That is how the pending task
 * comes to end the way the returned task does.
 */
package app.task;

import app.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a continueWithTask continuation once its task completes, and makes the pending task follow
 * the outcome of the task that the continuation returns.
 */
final class ChainedContinuation<TResult, TContinuationResult>
        implements CompletionListener, OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    private final Executor executor;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final PendingTask<TContinuationResult> pending;

    ChainedContinuation(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
                        @NonNull PendingTask<TContinuationResult> pending) {
        this.executor = executor;
        this.continuation = continuation;
        this.pending = pending;
    }

    /**
     * Static accessors for code that holds only this object, such as the runnable created in
     * onComplete.
     */
    static Continuation getContinuation(ChainedContinuation completion) {
        return completion.continuation;
    }

    static PendingTask getTaskImpl(ChainedContinuation completion) {
        return completion.pending;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        executor.execute(new ContinueWithTaskRunnable(this, task));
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
        pending.setException(exception);
    }

    @Override
    public final void onCanceled() {
        // A canceled returned task cancels the pending task rather than failing it.
        pending.cancel();
    }
}
