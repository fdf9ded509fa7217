/*
 * Producer side of a task. It owns a PendingTask, exposes it as a Task, and completes it through
 * the set and trySet calls. The second constructor also registers a TaskLifecycleCallback holding
 * this source on a cancellation token.
 */
package app.task;

import annotation.NonNull;
import annotation.Nullable2;

public class TaskCompletionSource<TResult> {
    private final PendingTask taskImpl;

    public TaskCompletionSource() {
        this.taskImpl = new PendingTask();
    }

    /**
     * Static accessor lets other classes in the package reach the PendingTask without a public
     * getter.
     */
    static PendingTask getTaskImpl(TaskCompletionSource source) {
        return source.taskImpl;
    }

    @NonNull
    public Task<TResult> getTask() {
        return this.taskImpl;
    }

    public void setException(@NonNull Exception exception) {
        this.taskImpl.setException(exception);
    }

    public void setResult(@Nullable2 TResult result) {
        this.taskImpl.setResult(result);
    }

    /**
     * Unlike setException, this reports through its boolean result whether the PendingTask
     * accepted the exception.
     */
    public boolean trySetException(@NonNull Exception exception) {
        return this.taskImpl.trySetException(exception);
    }

    public boolean trySetResult(@Nullable2 TResult result) {
        return this.taskImpl.trySetResult(result);
    }

    /**
     * The field is assigned before the callback is registered, so the callback never sees it
     * unset, even if it fires during registration.
     */
    public TaskCompletionSource(@NonNull AbstractCancellationToken fragment) {
        this.taskImpl = new PendingTask();
        fragment.addOnCanceledListener(new TaskLifecycleCallback(this));
    }
}
