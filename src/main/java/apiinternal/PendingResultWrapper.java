/*
 * Adapts a PendingResult to the PendingResultBase type by casting it to BasePendingResult and
 * forwarding each call to it. Results come back through unchecked casts to R, so the wrapped
 * result must really produce R. getResultNow adds a readiness check before awaiting with a zero
 * timeout, and isDone reports that same readiness.
 */
package apiinternal;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import annotation.NonNull;
import app.api.ChainedResult;
import app.api.PendingResult;
import app.api.PendingResultBase;
import app.api.Result;
import app.api.ResultCallback;
import app.api.ResultTransform;
import app.annotation.InternalApi;

@InternalApi
public final class PendingResultWrapper<R extends Result> extends PendingResultBase<R> {

  private final BasePendingResult pendingResult;

  public PendingResultWrapper(@NonNull PendingResult result) {
    // The cast throws ClassCastException when the given result is not a BasePendingResult, even
    // though any PendingResult is accepted.
    this.pendingResult = (BasePendingResult) result;
  }

  @Override
  public final void setResultCallback(@NonNull ResultCallback<? super R> callback) {
    pendingResult.setResultCallback(callback);
  }

  @Override
  public final void setResultCallback(
      @NonNull ResultCallback<? super R> callback, long duration, @NonNull TimeUnit units) {
    pendingResult.setResultCallback(callback, duration, units);
  }

  @Override
  public final void addStatusCallback(@NonNull StatusCallback listener) {
    pendingResult.addStatusCallback(listener);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final R getResult() {
    // A mismatched result type is not caught here and fails only where the caller uses R.
    return (R) pendingResult.getResult();
  }

  @Override
  public final void cancel() {
    pendingResult.cancel();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public final R await(long duration, @NonNull TimeUnit units) {
    return (R) pendingResult.await(duration, units);
  }

  @Override
  public final boolean isCanceled() {
    return pendingResult.isCanceled();
  }

  @Override
  public final void setResultCallbackNow(@NonNull ResultCallback<? super R> callback) {
    pendingResult.setResultCallbackNow(callback);
  }

  @NonNull
  @Override
  public final <S extends Result> ChainedResult<S> then(
      @NonNull ResultTransform<? super R, ? extends S> onSuccessMethod) {
    return pendingResult.then(onSuccessMethod);
  }

  @NonNull
  @Override
  public final R getResultNow() {
    // Checking readiness first means the zero-millisecond await below is reached only once the
    // result is already set.
    if (!pendingResult.isReady()) {
      throw new IllegalStateException(
          "Result is not available. Check that isDone() returns true before calling get().");
    }
    return await(0, TimeUnit.MILLISECONDS);
  }

  @Override
  public final boolean isDone() {
    return pendingResult.isReady();
  }
}
