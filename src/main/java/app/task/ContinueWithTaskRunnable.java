/*
 * Runs a task-returning continuation on the antecedent task, then routes the returned task's
 * outcome into the ChainedContinuation, which serves as its success, failure and cancel listener.
 * Exceptions thrown by the continuation are stored as the chained task's exception and are not
 * rethrown.
 */
package app.task;

final class ContinueWithTaskRunnable implements Runnable {
    final ChainedContinuation completion;
    final Task task;

    ContinueWithTaskRunnable(ChainedContinuation completion, Task task) {
        this.completion = completion;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then = (Task) ChainedContinuation.getContinuation(this.completion).then(this.task);
        } catch (WrappedExecutionException e) {
            // A WrappedExecutionException is unwrapped when its cause is an Exception; otherwise
            // the wrapper itself is stored.
            if (e.getCause() instanceof Exception) {
                ChainedContinuation.getTaskImpl(this.completion).setException((Exception) e.getCause());
                return;
            } else {
                ChainedContinuation.getTaskImpl(this.completion).setException(e);
                return;
            }
        } catch (Exception e) {
            ChainedContinuation.getTaskImpl(this.completion).setException(e);
            return;
        }
        if (then == null) {
            // A null result leaves no task to listen to, so it is reported as a
            // NullPointerException failure.
            this.completion.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three listeners are attached, so the completion hears about the inner task however
        // it ends.
        then.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, this.completion);
        then.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, this.completion);
        then.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, this.completion);
    }
}
