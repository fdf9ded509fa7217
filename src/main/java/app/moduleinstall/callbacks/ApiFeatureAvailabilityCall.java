/*
 * Runs one request against a remote module-install service and ties the reply to a task. The
 * caller supplies the service and the task source as plain objects. accept casts both, gets a try_
 * from the service through Oooo0, and sends the stored request to o00O together with a
 * StatusCallback bound to that task.
 */
package app.moduleinstall.callbacks;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import remote.RemoteCall;
import app.task.TaskCompletionSource;

/**
 * Remote call whose outcome is reported back as a bare status.
 */
public final class ApiFeatureAvailabilityCall implements RemoteCall {

    public final com.google.android.gms.common.moduleinstall.internal.catch_ client;
    public final ApiFeatureRequest request;

    public ApiFeatureAvailabilityCall(
            com.google.android.gms.common.moduleinstall.internal.catch_ client,
            ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

  @Override
  public final void accept(Object service, Object taskSource) throws RemoteException {
     com.google.android.gms.common.moduleinstall.internal.try_ service2 =
         (com.google.android.gms.common.moduleinstall.internal.try_)
             ((com.google.android.gms.common.moduleinstall.internal.class_) service).Oooo0();
     // The reply comes back as a bare status, which the callback forwards to the task with a null
     // result.
     StatusCallback callback = new StatusCallback(client, (TaskCompletionSource) taskSource);
     service2.o00O(callback, request);
  }
}
