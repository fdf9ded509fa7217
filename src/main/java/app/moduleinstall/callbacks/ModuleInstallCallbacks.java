/*
 * Declares the four replies a remote module-install service sends back: an availability response,
 * an install response, an intent response, or a bare status. Each response argument may be null.
 * ModuleInstallCallbacksStub decodes incoming transaction codes 1 to 4 into these methods in that
 * order.
 */
package app.moduleinstall.callbacks;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

public interface ModuleInstallCallbacks extends IInterface {

  void onAvailabilityResponse(
      Status status,
      @Nullable2 ModuleAvailabilityResponse response) throws RemoteException;

  void onInstallResponse(
      Status status,
      @Nullable2 ModuleInstallResponse response) throws RemoteException;

  void onIntentResponse(
      Status status,
      @Nullable2 ModuleInstallIntentResponse response) throws RemoteException;

  void onStatus(
      Status status) throws RemoteException;
}
