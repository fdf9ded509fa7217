/*
 * Applies a SuccessContinuation to the antecedent task's result and links the task it returns to
 * the completion, which then receives that task's success, failure or cancellation. Exceptions
 * from the continuation are reported to the completion as a failure or a cancellation and are not
 * rethrown.
 */
package app.task;

import java.util.concurrent.CancellationException;

final class SuccessContinuationRunnable implements Runnable {
    final Task task;
    final SuccessContinuationCompletion completion;

    SuccessContinuationRunnable(SuccessContinuationCompletion completion, Task task) {
        this.completion = completion;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            // getResult runs inside the try, so an exception it throws is routed the same way as
            // one thrown by the continuation.
            then = SuccessContinuationCompletion.getContinuation(this.completion).then(this.task.getResult());
        } catch (WrappedExecutionException e) {
            if (e.getCause() instanceof Exception) {
                this.completion.onFailure((Exception) e.getCause());
                return;
            } else {
                this.completion.onFailure(e);
                return;
            }
        } catch (CancellationException e) {
            this.completion.onCanceled();
            return;
        } catch (Exception e) {
            this.completion.onFailure(e);
            return;
        }
        // A null result leaves nothing to listen to, so it becomes a NullPointerException failure.
        if (then == null) {
            this.completion.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, this.completion);
        then.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, this.completion);
        then.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, this.completion);
    }
}
