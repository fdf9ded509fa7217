package com.google.android.gms.common.moduleinstall;

import com.google.android.gms.common.api.class_;
import com.google.android.gms.tasks.const_;

import annotation.NonNull;

/**
 * Provides access to optional app module installation related operations.
 *
 * <p>An instance can be obtained from the factory methods of {@link if_}.
 */
public interface for_ extends class_<com.google.android.gms.common.api.do_.new_.new__2> {

  /**
   * Registers a status listener.
   *
   * @param listener Object to receive install session status updates.
   */
  @NonNull
  const_<Boolean> OooO00o(@NonNull do_ listener);

  /**
   * Checks the availability of the modules of the given APIs.
   *
   * @return Object containing the availability status.
   */
  @NonNull
  const_<ModuleAvailabilityResponse> OooO0O0(@NonNull com.google.android.gms.common.api.HasFeatures... apis);

  @NonNull
  const_<Void> OooO0OO(@NonNull com.google.android.gms.common.api.HasFeatures... apis);

  /**
   * Gets an intent to install the modules of the given APIs.
   *
   * @return Object containing pending intent for module install.
   */
  @NonNull
  const_<ModuleInstallIntentResponse> OooO0o0(@NonNull com.google.android.gms.common.api.HasFeatures... apis);

  @NonNull
  const_<Void> OooO0oO(@NonNull com.google.android.gms.common.api.HasFeatures... apis);

  /**
   * Initiates a module installation session request.
   *
   * @return Object containing the session id.
   */
  @NonNull
  const_<ModuleInstallResponse> OooO0oo(@NonNull new_ request);
}
