/*
 * Completes a TaskCompletionSource from a Status. A successful status passes the given result
 * through, and any other status is turned into an exception by ResultFactory.fromStatus. setResult
 * and setVoidResult use the source's set methods, while trySetResult uses its try variants and
 * returns their boolean.
 */
package apiinternal;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.annotation.InternalApi;
import app.internal.ResultFactory;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.task.Task;
import app.task.TaskCompletionSource;

@InternalApi
public
class ApiResultHelper {
    @InternalApi
    public static
    <ResultT> void setResult(@NonNull final Status status,
                             @Nullable2  final ResultT             result,
                             @NonNull final TaskCompletionSource<ResultT> taskSource)
    {
        if(status.isSuccess()) {
            taskSource.setResult(result);
        } else {
            // On failure the result argument is ignored, and only the status reaches the
            // exception.
            taskSource.setException(ResultFactory.fromStatus(status));
        }
    }

    @InternalApi
    public static
    void setVoidResult(@NonNull final Status               status,
                       @NonNull final TaskCompletionSource<Void> taskSource) {
        // A Void task has no value, so a successful status completes the source with null.
        setResult(status,
                  null,
                  taskSource);
    }

    @Deprecated
    @InternalApi
    public static
    @NonNull
    Task<Void> toVoidTask(@NonNull final Task<Boolean> task) {
        // The returned Void task is a continuation, so its outcome is whatever UnregisterCheck
        // makes of the Boolean task once that task finishes.
        return task.continueWith(new UnregisterCheck());
    }


    @ResultIgnorabilityUnspecified
    @InternalApi
    public static
    <ResultT> boolean trySetResult(@NonNull final Status status,
                                        @Nullable2  final ResultT             result,
                                        @NonNull final TaskCompletionSource<ResultT> taskSource)
    {
        if(status.isSuccess()) {
            return taskSource.trySetResult(result);
        } else {
            return taskSource.trySetException(ResultFactory.fromStatus(status));
        }
    }
}
