/*
 * Callbacks for a service connection being made, with an optional bundle, or suspended.
 */
package apiinternal;

import android.os.Bundle;

import annotation.Nullable;
import commoninternal.Async;
import app.annotation.InternalApi;

@InternalApi
public interface ServiceConnectionCallbacks {

  @InternalApi
  @Async
  void onConnected(@Nullable Bundle bundle);

  @InternalApi
  @Async
  void onConnectionSuspended(int i);
}
