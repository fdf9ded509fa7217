package app.task;

import app.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 * Counts the outcomes of the tasks that whenAll waits for, and completes the result once every
 * task has reported: with an ExecutionException when any failed, canceled when any was canceled,
 * else with null.
 */
final class CountingListener implements TaskOutcomeListener<Object> {
    private final Object lock = new Object();
    private final int total;
    private final PendingTask<Void> result;
    private int succeeded;
    private int failed;
    private int canceled;
    private Exception lastException;

    CountingListener(int total, PendingTask<Void> result) {
        this.total = total;
        this.result = result;
    }

    /**
     * Only the callbacks call this, under lock, so the result can only complete from a callback.
     * Nothing happens until exactly total outcomes are counted, and a report past total never
     * completes it again. A failure outranks a cancellation. With 2 failed and 1 canceled out of
     * 3, the result fails with "2 out of 3 underlying tasks failed".
     */
    private void completeWhenAllReported() {
        if (succeeded + failed + canceled != total) {
            return;
        }
        if (lastException != null) {
            result.setException(new ExecutionException(failed + " out of " + total + " underlying tasks failed", lastException));
        } else if (canceled > 0) {
            result.cancel();
        } else {
            result.setResult(null);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        synchronized (lock) {
            succeeded++;
            completeWhenAllReported();
        }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        synchronized (lock) {
            failed++;
            // Only the latest failure is kept, and it becomes the cause.
            lastException = exception;
            completeWhenAllReported();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            canceled++;
            completeWhenAllReported();
        }
    }
}
