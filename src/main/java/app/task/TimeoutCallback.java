/*
 * Completion listener that withTimeout attaches to the source task: it clears the timeout handler,
 * then copies a success or failure into timeoutTask, or cancels timeoutRef when the source was
 * canceled.
 */
package app.task;

import android.os.Handler;

public final class TimeoutCallback implements OnCompleteListener {

    public final Handler handler;

    @SuppressWarnings("rawtypes")
    public final TaskCompletionSource timeoutTask;

    public final CancellationToken       timeoutRef;

    public TimeoutCallback(Handler handler, TaskCompletionSource timeoutTask, CancellationToken timeoutRef) {
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.timeoutRef = timeoutRef;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onComplete(Task task) {
        // Passing null removes every pending callback and message on this handler, not only the
        // timeout runnable.
        handler.removeCallbacksAndMessages(null);

        TaskCompletionSource taskCompletion = this.timeoutTask;
        if (task.isSuccessful()) {
            taskCompletion.trySetResult(task.getResult());
        }
        else if (task.isCanceled()) {
            this.timeoutRef.cancel();
        }
        else {
            Exception exception = task.getException();
            exception.getClass();
            taskCompletion.trySetException(exception);
        }
    }
}
