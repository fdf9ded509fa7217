/*
 * Sends the stored request, with a null third argument, to o00O0ooo on the try_ taken from the
 * service. The task is completed from the bare status reported back through a StatusOnlyCallback.
 */
package app.moduleinstall.callbacks;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import remote.RemoteCall;
import app.task.TaskCompletionSource;

/**
 * Remote call that completes the task with the status reported back, without a result value.
 */
public final class ApiFeatureWhileCall implements RemoteCall {

  public final com.google.android.gms.common.moduleinstall.internal.catch_ client;
  public final ApiFeatureRequest request;

  public ApiFeatureWhileCall(
          com.google.android.gms.common.moduleinstall.internal.catch_ client,
          ApiFeatureRequest request
          ) {
      this.client = client;
      this.request = request;
  }

  @Override
  public final void accept(Object service, Object taskSource) throws RemoteException {
    com.google.android.gms.common.moduleinstall.internal.try_ service2 =
        (com.google.android.gms.common.moduleinstall.internal.try_)
            ((com.google.android.gms.common.moduleinstall.internal.class_) service).Oooo0();
    // This uses the same remote method as ApiFeatureImportCall, but this callback answers only
    // onStatus. An install response delivered here would hit the adapter's throwing default.
    StatusOnlyCallback callback = new StatusOnlyCallback(client, ((TaskCompletionSource) taskSource));
    service2.o00O0ooo(callback, request, null);
  }
}
