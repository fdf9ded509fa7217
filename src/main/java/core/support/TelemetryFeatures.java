/*
 * Declares a Play services Feature named CLIENT_TELEMETRY at version 1, both alone and in a
 * one-element array.
 */
package core.support;

import com.google.android.gms.common.Feature;

/** Play services feature for client telemetry. */
public final class TelemetryFeatures {
  public static final Feature CLIENT_TELEMETRY =
      new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature[] CLIENT_TELEMETRY_ARRAY = {CLIENT_TELEMETRY};
}
