/*
 * Sends the stored request to a remote module-install service and completes a task with the
 * availability answer. accept casts the given service to class_, gets a try_ through Oooo0, and
 * passes the request to o00O0oo0 with an AvailabilityResponseCallback that holds the task source.
 */
package app.moduleinstall.callbacks;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import remote.RemoteCall;
import app.task.TaskCompletionSource;

/**
 * Remote call that completes the task with the module availability response reported back.
 */
public final class ApiFeatureCall implements RemoteCall {

    public final com.google.android.gms.common.moduleinstall.internal.catch_ client;
    public final ApiFeatureRequest request;

    public ApiFeatureCall(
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
     // This callback overrides only onAvailabilityResponse, so a reply through any other callback
     // method throws UnsupportedOperationException from the adapter.
     AvailabilityResponseCallback callback = new AvailabilityResponseCallback(client, (TaskCompletionSource) taskSource);
     service2.o00O0oo0(callback, request);
  }
}
