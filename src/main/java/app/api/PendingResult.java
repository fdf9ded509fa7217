package app.api;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import app.lint.NonNull;

/**
 * A result that an API call delivers later: callers wait for it, get it through a callback, cancel
 * it, or chain a transform onto it. Members are the ones its callers use (BatchResult,
 * BatchPendingResult, ThrowingPendingResult, PendingResultWrapper, TaskUtils).
 */
public abstract class PendingResult<R extends Result> {

   /** Told the status of a result once it is set or cancelled (BatchCallback). */
   public interface StatusCallback {
      void onResult(@NonNull Status status);
   }

   /**
    * Marked non-null, so an implementation must return an R even when the wait ends without a
    * result.
    */
   @NonNull
   public abstract R await(long time, @NonNull TimeUnit units);

   public abstract void cancel();

   public abstract boolean isCanceled();

   @NonNull
   public abstract R getResult();

   /**
    * There are three ways to set the callback: plain, time-bounded, and setResultCallbackNow. Each
    * subclass decides when the callback runs.
    */
   public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback);

   public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback, long time, @NonNull TimeUnit units);

   public abstract void setResultCallbackNow(@NonNull ResultCallback<? super R> callback);

   public abstract void addStatusCallback(@NonNull StatusCallback callback);

   /**
    * The transform's result type may differ from R.
    */
   @NonNull
   public abstract <S extends Result> ChainedResult<S> then(@NonNull ResultTransform<? super R, ? extends S> transform);
}
