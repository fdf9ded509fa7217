/*
 * Function that maps a finished task to a value of another type and may throw.
 */
package app.task;

import annotation.NonNull;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
