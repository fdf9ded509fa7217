package app.api;

import app.lint.NonNull;

/**
 * A PendingResult that can be asked whether its result is there and take it without waiting
 * (PendingResultWrapper).
 */
public abstract class PendingResultBase<R extends Result> extends PendingResult<R> {
   /**
    * Returns the result without waiting and is marked never to return null.
    */
   @NonNull
   public abstract R getResultNow();

   public abstract boolean isDone();
}
