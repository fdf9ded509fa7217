/*
 * Cancel listener that cancels the task behind the given TaskCompletionSource when cancellation is
 * signalled.
 */
package app.task;

final class TaskLifecycleCallback implements CancelListener {
    final TaskCompletionSource task;

    TaskLifecycleCallback(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public final void onCanceled() {
        TaskCompletionSource.getTaskImpl(task).cancel();
    }
}
