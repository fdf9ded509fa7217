/*
 * then receives only a successful result, may throw, and is declared to return a non-null task.
 */
package app.task;

import app.meta.NonNull;

/**
 * Maps a finished task into a new task.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    @NonNull
    public Task<TContinuationResult> then(TResult result) throws Exception;
}
