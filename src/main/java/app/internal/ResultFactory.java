/*
 * Converts a failed Status into an exception; since ResolvableApiException is returned as an
 * ApiException, callers check its runtime type to offer the resolution.
 */
package app.internal;

import com.google.android.gms.common.api.Status;

import app.annotation.InternalApi;
import api.ApiException;
import api.ResolvableApiException;
import app.meta.NonNull;

@InternalApi
public class ResultFactory {
  @NonNull
  @InternalApi
  public static ApiException fromStatus(@NonNull Status status) {
    // A status with a resolution yields ResolvableApiException, otherwise ApiException.
    if (status.hasResolution()) {
      return new ResolvableApiException(status);
    }
    return new ApiException(status);
  }
}
