package app.mlkit.loader;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.annotation.InternalApi;
import app.inference.log.Tracer;
import app.internal.Preconditions2;
import app.meta.Blocking;
import app.meta.KeepOtherwise;
import app.meta.NonNull;
import errors.MlKitException;
import app.task.CancellationSource;
import app.task.AbstractCancellationToken;
import app.task.Task;
import app.task.TaskCompletionSource;
import app.task.Tasks;

/**
 * A helper class to submit and release tasks, while protecting the wrapped task by a lifecycle
 * associated with it.
 */
@InternalApi
public abstract class TaskRunner {

    @NonNull
    @InternalApi
    protected final SerialExecutor lifecycle;
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    public TaskRunner() {
        this.lifecycle = new SerialExecutor();
    }

    @InternalApi
    protected TaskRunner(@NonNull SerialExecutor lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Submits a Callable to an appropriate executor, which in turn caches the result after the
     * callable submitted completes its run.
     */
    @NonNull
    @InternalApi
    public <T> Task<T> submit(
            @NonNull Executor executor, @NonNull Callable<T> callable, @NonNull final AbstractCancellationToken fragment) {
        // Callers must acquire() before submitting; submitting with no held reference fails the
        // state check.
        Preconditions2.checkState(pendingCount.get() > 0);

        if (fragment.isComplete()) {
            return Tasks.forCanceled();
        }

        final CancellationSource cancellationSource = new CancellationSource();
        final TaskCompletionSource<T> completer =
                new TaskCompletionSource<>(cancellationSource.getCancellationToken());
        // Wrapping makes a rejected submission fail or cancel the returned task instead of leaving
        // it pending forever.
        executor = new RejectionAwareExecutor(executor, fragment, cancellationSource, completer);
        lifecycle.execute(
                executor,
                () -> {
                    // The fragment is rechecked at each stage because it can complete while the
                    // task waits in the serial queue or runs.
                    if (fragment.isComplete()) {
                        cancellationSource.cancel();
                        return;
                    }
                    try {
                        final T result;
                        try {
                            // Initialization runs lazily on the first task after creation or after
                            // a full release, inside the serial executor so it never overlaps
                            // teardown.
                            if (!initialized.get()) {
                                initialize();
                                initialized.set(true);
                            }
                            if (fragment.isComplete()) {
                                cancellationSource.cancel();
                                return;
                            }
                            result = callable.call();
                        } catch (RuntimeException e) {
                            // Runtime failures from initialize or the callable are rewrapped with
                            // code 13; checked MlKitExceptions pass through unchanged.
                            throw new MlKitException(
                                    "Internal error has occurred when executing ML Kit tasks",
                                    13,
                                    e);
                        }

                        if (fragment.isComplete()) {
                            cancellationSource.cancel();
                            return;
                        }
                        completer.setResult(result);
                    } catch (Exception e) {
                        // Once the fragment is complete, failures are swallowed and the task is
                        // cancelled rather than failed.
                        if (fragment.isComplete()) {
                            cancellationSource.cancel();
                            return;
                        }
                        completer.setException(e);
                    }
                });

        return completer.getTask();
    }

    /**
     * Initializes resource. Note: This method is not guaranteed to be called on the same originally
     * caller's thread.
     */
    @Blocking
    @KeepOtherwise
    @InternalApi
    public abstract void initialize() throws MlKitException;

    /**
     * Teardown associated resources. Note: This method is not guaranteed to be called on the same
     * originally caller's thread.
     */
    @Blocking
    @InternalApi
    protected abstract void teardown();

    @InternalApi
    public boolean isInitialized() {
        return this.initialized.get();
    }

    /**
     * Increases the reference count.
     *
     */
    @InternalApi
    public void acquire() {
        pendingCount.incrementAndGet();
    }

    /**
     * Releases one reference to the resources used by this instance.
     *
     *
     * @param callerExecutor the {@link Executor} associated original caller.
     */
    @InternalApi
    public void release(@NonNull Executor callerExecutor) {
        releaseAsync(callerExecutor);
    }

    /**
     * Async version for releasing resources. This method reduces reference count asynchronously, and
     * completes returned task when reference count arrives at zero.
     *
     */
    @NonNull
    @InternalApi
    public Task<Void> releaseAsync(@NonNull Executor callerExecutor) {
        // Releasing more times than acquired fails here, before anything is queued.
        Preconditions2.checkState(pendingCount.get() > 0);
        final TaskCompletionSource<Void> completer = new TaskCompletionSource<>();

        final Runnable teardownAndSetTask = () -> {
            // The decrement is queued on the serial executor, so teardown runs after every task
            // submitted before this release.
            final int pendingTaskCount = pendingCount.decrementAndGet();
            Preconditions2.checkState(pendingTaskCount >= 0);
            if (pendingTaskCount == 0) {
                // Only the last release tears down; clearing the flag makes the next submit
                // initialize again.
                teardown();
                initialized.set(false);
            }
            Tracer.flush();

            completer.setResult(null);
        };
        lifecycle.execute(callerExecutor, teardownAndSetTask);
        return completer.getTask();
    }
}
