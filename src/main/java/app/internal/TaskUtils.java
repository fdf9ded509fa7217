/*
 * Adapts callback-based PendingResult objects into Task objects. execute creates a
 * TaskCompletionSource and registers a ResultCallback holding the pending result, that source, a
 * Transform and a shared status-exception mapper. It then returns the source's task. wrapValue and
 * executeWithoutResult only choose which Transform to pass.
 */
package app.internal;

import apiinternal.StatusExceptionFactory;
import apiinternal.StatusExceptionMapper;
import app.annotation.InternalApi;
import app.api.PendingResult;
import app.api.Result;
import app.api.ResultWrapper;
import app.meta.NonNull;
import app.meta.Nullable;
import app.task.Task;
import app.task.TaskCompletionSource;

@InternalApi
public class TaskUtils {

    /**
     * A single mapper instance is shared by every call to execute.
     */
    private static final StatusExceptionMapper executor = new StatusExceptionFactory();

    @InternalApi
    @NonNull
    public static <R extends Result, T extends ResultWrapper<R>> Task<T> wrapValue(
            @NonNull PendingResult<R> pendingResult, @NonNull T wrapper) {
        return execute(pendingResult, new NotNull(wrapper));
    }

    @InternalApi
    @NonNull
    public static <R extends Result, T> Task<T> execute(@NonNull PendingResult<R> pendingResult,
                                                        @NonNull Transform<R, T> extract) {

        StatusExceptionMapper executor = TaskUtils.executor;
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        // The task is returned right after registration and can be completed only through source,
        // which the callback holds.
        pendingResult.setResultCallback(new ResultCallback(pendingResult, source, extract,
                executor));
        return source.getTask();
    }

    @InternalApi
    @NonNull
    public static <R extends Result> Task<Void> executeWithoutResult(
            @NonNull PendingResult<R> pendingResult) {
        return execute(pendingResult, new VoidTransform());
    }

    @InternalApi
    public interface Transform<R extends Result, T> {
        /**
         * Marked nullable, so a transform may yield null as the task's value.
         */
        @Nullable
        @InternalApi
        T apply(@NonNull R result);
    }
}
