package app.task;

import app.meta.NonNull;

/**
 * Lets code request and observe cancellation of work.
 */
public abstract class AbstractCancellationToken {

    /**
     * Returns true if cancel has been called.
     */
    public abstract boolean isComplete();

    /**
     * Adds a callback to be called when the token is canceled.
     */
    @NonNull
    public abstract AbstractCancellationToken addOnCanceledListener(@NonNull CancelListener listener);
}
