package com.google.android.gms.common;

import annotation.NonNull;
import com.google.android.gms.common.annotation.KeepName;

@KeepName
public class GooglePlayServicesManifestException extends IllegalStateException {

  private final int o000O0oo;

  /**
   * @param errorCode the code returned by {@link #getActualVersion()}
   * @param message a message to be associated with this exception
   */
  public GooglePlayServicesManifestException(int errorCode, @NonNull String message) {
    super(message);
    this.o000O0oo = errorCode;
  }

  /**
   * Returns the code passed to the constructor.
   */
  public int getActualVersion() {
    return o000O0oo;
  }

  public int getExpectedVersion() {
    return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
  }
}
