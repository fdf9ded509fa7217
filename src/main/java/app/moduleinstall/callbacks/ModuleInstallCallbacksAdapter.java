/*
 * Gives every ModuleInstallCallbacks method a default that throws UnsupportedOperationException.
 * Each concrete callback overrides just the reply it expects, and any other reply that arrives
 * fails loudly instead of being dropped.
 */
package app.moduleinstall.callbacks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import annotation.Nullable2;

/**
 * Base implementation of {@link ModuleInstallCallbacks} whose callbacks all throw; subclasses
 * override the one they expect.
 */
public class ModuleInstallCallbacksAdapter extends ModuleInstallCallbacksStub {

  @Override
  public void onIntentResponse(
      Status status,
      @Nullable2 ModuleInstallIntentResponse response) {
    // The exception surfaces inside handleTransaction of ModuleInstallCallbacksStub, which made
    // this call.
    throw new UnsupportedOperationException();
  }

  @Override
  public void onInstallResponse(
      Status status,
      @Nullable2 ModuleInstallResponse response) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onAvailabilityResponse(
      Status status,
      @Nullable2 ModuleAvailabilityResponse response) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onStatus(
      Status status) {
    throw new UnsupportedOperationException();
  }
}
