package app.internal;

import com.google.android.gms.common.api.Status;

import app.annotation.InternalApi;
import app.api.FailureResult;
import app.api.SuccessResult;
import app.meta.NonNull;

@InternalApi
public class ResultFactory {
  @NonNull
  @InternalApi
  public static FailureResult fromStatus(@NonNull Status status) {
    // A true result yields SuccessResult, otherwise FailureResult.
    if (status.OooOo()) {
      return new SuccessResult(status);
    }
    return new FailureResult(status);
  }
}
