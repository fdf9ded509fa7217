package app.internal;

import com.google.android.gms.common.api.Status;

import apiinternal.StatusExceptionMapper;
import app.api.PendingResult;
import app.api.Result;
import app.task.TaskCompletionSource;

/**
 * TaskUtils.execute's callback on a pending result: a successful result completes the task with
 * what the transform makes of it, a failed one fails the task with the status's exception.
 */
final class ResultCallback<R extends Result, T> implements app.api.ResultCallback<R> {
    private final PendingResult<R> pendingResult;
    private final TaskCompletionSource<T> source;
    private final TaskUtils.Transform<R, T> transform;
    private final StatusExceptionMapper exceptions;

    ResultCallback(PendingResult<R> pendingResult, TaskCompletionSource<T> source, TaskUtils.Transform<R, T> transform, StatusExceptionMapper exceptions) {
        this.pendingResult = pendingResult;
        this.source = source;
        this.transform = transform;
        this.exceptions = exceptions;
    }

    @Override
    public void onResult(R result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            this.source.setResult(this.transform.apply(result));
        } else {
            this.source.setException(this.exceptions.toException(status));
        }
    }
}
