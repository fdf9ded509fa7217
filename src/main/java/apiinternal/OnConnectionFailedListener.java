package apiinternal;

import com.google.android.gms.common.ConnectionResult;

import annotation.NonNull;
import commoninternal.Async;
import app.annotation.InternalApi;

/**
 * Interface for callbacks responsible for handling failed connection attempts to the
 * service.
 */
@InternalApi
public interface OnConnectionFailedListener {
  /**
   * Indicates that a connection attempt failed.
   *
   * @param connectionResult The result from the connection attempt.
   */
  @InternalApi
  @Async
  void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
