/*
 * Holds the one outcome of an asynchronous operation, a result, an exception or cancellation,
 * recorded at most once under a private lock. Every add method wraps its listener in a relay,
 * enqueues it on the shared CallbackQueue and then calls dispatchIfComplete, so a listener added
 * after completion still gets a flush. setResult, setException, cancel and the trySet methods
 * record the outcome under the lock and flush the queue after releasing it. Continuation methods
 * return a new PendingTask that is handed to the queued relay.
 */
package app.task;

import android.app.Activity;

import app.annotation.NonNull;
import app.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class PendingTask<TResult> extends Task<TResult> {

    /**
     * Guards result, exception and completed; canceled is also written under it but declared
     * volatile so isCanceled can skip it.
     */
    private final Object lock            = new Object();
    /**
     * One queue for every relay type, continuation relays included; flush receives this task.
     */
    private final CallbackQueue listeners = new CallbackQueue();

    /**
     * Stays null until success and may stay null after it, so completed, not this field, tells
     * whether a result exists.
     */
    @Nullable private Object    result;
    /**
     * Non-null only after a failure; success and cancellation both leave it null.
     */
    private Exception exception;
            /**
             * Set to true exactly once, by whichever completing method gets the lock first, and
             * never reset.
             */
            private boolean     completed;
            /**
             * Written under the lock in cancel but read without it in isCanceled.
             */
            private volatile boolean     canceled;

    private void checkComplete() {
        // Reading an outcome before completion fails instead of waiting.
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    private void checkNotCanceled() {
        if (canceled) throw new CancellationException("Task is already canceled.");
    }

    private void checkNotComplete() {
        // Lets setResult and setException reject a second completion, while the trySet methods
        // return false instead.
        if (completed) throw TaskStateErrors.alreadyComplete(this);
    }

    // Notifies the registered listeners only once the task has completed.
    private void dispatchIfComplete() {
        synchronized (lock) {
            // Returning early is safe because the caller enqueued its relay before this check; if
            // completion comes later, the completing thread's own flush reaches it.
            if (!completed) return;
        }
        // Flushed outside the lock, matching the completion methods.
        listeners.flush(this);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Activity activity, @NonNull OnCanceledListener listener) {
        // The relay goes both into the queue and to the ActivityStopCallback for this activity,
        // and always uses the main-thread executor.
        CancelListenerRelay relay = new CancelListenerRelay(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);

        listeners.enqueue(relay);
        ActivityStopCallback.getOrCreate(activity).addListener(relay);

        // Called after enqueueing so a task that is already complete still flushes to the new
        // relay.
        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        CancelListenerRelay relay = new CancelListenerRelay(executor, listener);

        listeners.enqueue(relay);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener) {
        CompleteListenerRelay relay = new CompleteListenerRelay(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
        
        listeners.enqueue(relay);
        ActivityStopCallback.getOrCreate(activity).addListener(relay);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        CompleteListenerRelay relay = new CompleteListenerRelay(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);

        listeners.enqueue(relay);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        CompleteListenerRelay relay = new CompleteListenerRelay(executor, listener);

        listeners.enqueue(relay);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        FailureListenerRelay relay = new FailureListenerRelay(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);

        listeners.enqueue(relay);
        ActivityStopCallback.getOrCreate(activity).addListener(relay);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        FailureListenerRelay relay = new FailureListenerRelay(executor, listener);

        listeners.enqueue(relay);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> listener) {
        SuccessListenerHolder holder = new SuccessListenerHolder(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);

        listeners.enqueue(holder);
        ActivityStopCallback.getOrCreate(activity).addListener(holder);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        SuccessListenerHolder holder = new SuccessListenerHolder(executor, listener);

        listeners.enqueue(holder);

        dispatchIfComplete();

        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD_EXECUTOR, continuation);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The caller receives this new task, not this one; the relay holds it with the
        // continuation and executor, so chained calls form a chain of tasks.
        PendingTask<TContinuationResult> pending = new PendingTask<>();
        ContinuationListener relay = new ContinuationListener(executor, continuation, pending);

        listeners.enqueue(relay);

        dispatchIfComplete();

        return pending;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        PendingTask<TContinuationResult> pending = new PendingTask<>();
        // Same wiring as continueWith, but the continuation yields a Task and is wrapped in a
        // ChainedContinuation.
        ChainedContinuation<TResult, TContinuationResult> relay = new ChainedContinuation<>(executor, continuation, pending);

        listeners.enqueue(relay);

        dispatchIfComplete();

        return pending;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD_EXECUTOR, continuation);
    }

    @Override
    public final TResult getResult() {
        // Checks run in order: not complete, then canceled, then failed. A canceled task has a
        // null exception, so without the cancellation check it would return a null result.
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();
            if (exception != null) throw new WrappedExecutionException(exception);

            // Unchecked cast; result is null for a task that succeeded with null.
            return (TResult) result;
        }
    }

    @Override
    @Nullable

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> type) throws X {
        synchronized (lock) {
            checkComplete();
            checkNotCanceled();
            // A failure of the requested type escapes unwrapped; e.g. with IOException.class a
            // stored IOException is rethrown as is, while a stored IllegalStateException is
            // wrapped in WrappedExecutionException.
            if (type.isInstance(exception)) throw type.cast(exception);
            if (exception != null) throw new WrappedExecutionException(exception);

            return (TResult) result;
        }
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(@NonNull SuccessContinuation<TResult, TContinuationResult> continuation) {
        // Without an executor argument the success continuation is scheduled through the
        // main-thread executor.
        Executor executor = TaskExecutors.MAIN_THREAD_EXECUTOR;

        PendingTask<TContinuationResult> pending = new PendingTask<>();
        SuccessContinuationCompletion<TResult, TContinuationResult> completion = new SuccessContinuationCompletion<>(executor, continuation, pending);

        listeners.enqueue(completion);

        dispatchIfComplete();

        return pending;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isCanceled() {
        // Lock-free read of the volatile flag.
        return canceled;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Cancellation also sets completed, so completed alone does not mean success; all
            // three conditions must hold.
            return completed && !canceled && exception == null;
        }
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        PendingTask<TContinuationResult> pending = new PendingTask<>();
        SuccessContinuationCompletion<TResult, TContinuationResult> completion = new SuccessContinuationCompletion<>(executor, continuation, pending);

        listeners.enqueue(completion);

        dispatchIfComplete();

        return pending;
    }

    /**
     * Throws through checkNotComplete if any outcome, including cancellation, was recorded first.
     */
    public final void setResult(@Nullable Object result) {
        synchronized (lock) {
            checkNotComplete();
            completed    = true;
            this.result = result;
        }

        // The lock is released before the flush so it is not held while the queue is flushed.
        listeners.flush(this);
    }

    public final void setException(@NonNull Exception exception) {
        // Null is rejected before taking the lock, so a null exception never marks the task
        // complete.
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            checkNotComplete();
            completed    = true;
            this.exception = exception;
        }

        listeners.flush(this);
    }

    /**
     * Returns false and changes nothing once any outcome exists; otherwise sets completed and
     * canceled together, leaving result and exception null.
     */
    public final boolean cancel() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed    = true;
            canceled = true;
        }

        listeners.flush(this);

        return true;
    }

    /**
     * Same as setResult except that an earlier outcome yields false instead of an exception, and
     * no flush happens in that case.
     */
    public final boolean trySetResult(@Nullable Object result) {
        synchronized (lock) {
            if (completed) return false;
            completed    = true;
            this.result = result;
        }

        listeners.flush(this);

        return true;
    }

    /**
     * The non-throwing form of setException; the null check still throws.
     */
    public final boolean trySetException(@NonNull Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");

        synchronized (lock) {
            if (completed) return false;
            completed    = true;
            this.exception = exception;
        }

        listeners.flush(this);

        return true;
    }
}
