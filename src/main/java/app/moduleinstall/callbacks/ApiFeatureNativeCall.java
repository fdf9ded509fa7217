/*
 * Forwards the stored request to o00O0oo on the try_ obtained from the given service, and
 * completes the task through an IntentResponseCallback once the intent response arrives.
 */
package app.moduleinstall.callbacks;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import remote.RemoteCall;
import app.task.TaskCompletionSource;

/**
 * Remote call that completes the task with the install intent response reported back.
 */
public final class ApiFeatureNativeCall implements RemoteCall {

    public final com.google.android.gms.common.moduleinstall.internal.catch_ client;
    public final ApiFeatureRequest request;

    public ApiFeatureNativeCall(
            com.google.android.gms.common.moduleinstall.internal.catch_ client,
            ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

  /**
   * The callback answers only onIntentResponse, so a status-only or install reply for this call
   * would reach the adapter's throwing defaults.
   */
  @Override
  public final void accept(Object service, Object taskSource) throws RemoteException {
    ((com.google.android.gms.common.moduleinstall.internal.try_)
            ((com.google.android.gms.common.moduleinstall.internal.class_) service).Oooo0())
        .o00O0oo(
            new IntentResponseCallback(client, (TaskCompletionSource) taskSource),
            request);
  }
}
