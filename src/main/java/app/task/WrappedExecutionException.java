/*
 * Unchecked wrapper that carries any throwable as its cause; ContinuationRunnable unwraps it.
 */
package app.task;

import app.meta.NonNull;

public class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(@NonNull Throwable throwable) {
        super(throwable);
    }
}
