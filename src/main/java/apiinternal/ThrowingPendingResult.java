/*
 * Abstract PendingResult whose overridden methods all execute throw null, which raises a
 * NullPointerException at each call. They are declared final, so subclasses cannot replace any of
 * them. Only members not overridden here remain open to subclasses.
 */
package apiinternal;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

import annotation.NonNull;
import app.api.ChainedResult;
import app.api.PendingResult;
import app.api.Result;
import app.api.ResultCallback;
import app.api.ResultTransform;
import app.annotation.InternalApi;

/**
 * {@link PendingResult} whose operations all throw.
 */
@InternalApi
public abstract class ThrowingPendingResult<A extends Result, B extends Result>
    extends PendingResult<B> {

  @Override
  public final void setResultCallback(
      @NonNull ResultCallback<? super B> callback, long duration, @NonNull TimeUnit units) {
    throw null;
  }

  @Override
  public final void addStatusCallback(@NonNull StatusCallback listener) {
    throw null;
  }

  @NonNull
  @Override
  public final B getResult() {
    // Although declared NonNull, this never returns; every caller gets a NullPointerException
    // instead.
    throw null;
  }

  @Override
  public final void cancel() {
    throw null;
  }

  @NonNull
  @Override
  public final B await(long duration, @NonNull TimeUnit units) {
    throw null;
  }

  @Override
  public final boolean isCanceled() {
    throw null;
  }

  @Override
  public final void setResultCallbackNow(@NonNull ResultCallback<? super B> callback) {
    throw null;
  }

  @NonNull
  @ResultIgnorabilityUnspecified
  @Override
  public final <S extends Result> ChainedResult<S> then(
      @NonNull ResultTransform<? super B, ? extends S> onSuccessMethod) {
    throw null;
  }
}
