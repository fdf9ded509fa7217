package app.task;

/**
 * The error for a task that is completed a second time; it tells how the task had completed.
 */
final class TaskStateErrors {
    private TaskStateErrors() {
    }

    /**
     * An incomplete task gives a "not yet complete" error instead. A failure is checked first, so
     * its exception becomes the cause.
     */
    static IllegalStateException alreadyComplete(Task<?> task) {
        if (!task.isComplete()) {
            return new IllegalStateException("Task is not yet complete");
        }
        Exception exception = task.getException();
        String outcome = exception != null ? "failure"
                : task.isSuccessful() ? "result " + task.getResult()
                : task.isCanceled() ? "cancellation" : "unknown issue";
        return new IllegalStateException("Complete with: " + outcome, exception);
    }
}
