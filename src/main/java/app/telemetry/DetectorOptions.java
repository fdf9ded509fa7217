/*
 * Final class that declares no fields and overrides only equals and hashCode.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class DetectorOptions {
  @Override
  public final boolean equals(@Nullable2 Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
