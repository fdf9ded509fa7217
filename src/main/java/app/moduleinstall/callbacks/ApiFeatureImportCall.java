/*
 * Passes the stored request to o00O0ooo on the try_ obtained from the service, and lets an
 * InstallResponseCallback complete the task from the install response. The third argument is
 * always null here.
 */
package app.moduleinstall.callbacks;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import remote.RemoteCall;
import app.task.TaskCompletionSource;

/**
 * Remote call that completes the task with the install response reported back.
 */
public final class ApiFeatureImportCall implements RemoteCall {

    public final com.google.android.gms.common.moduleinstall.internal.catch_ client;
    public final ApiFeatureRequest request;

    public ApiFeatureImportCall(
            com.google.android.gms.common.moduleinstall.internal.catch_ client,
            ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

  /**
   * Either cast throws ClassCastException if the caller passes a service or task source of another
   * type, and this happens before any remote call is made.
   */
  @Override
  public final void accept(Object service, Object taskSource) throws RemoteException {
     ((com.google.android.gms.common.moduleinstall.internal.try_)
             ((com.google.android.gms.common.moduleinstall.internal.class_) service).Oooo0())
         .o00O0ooo(
             new InstallResponseCallback(client, (TaskCompletionSource) taskSource), request, null);
  }
}
