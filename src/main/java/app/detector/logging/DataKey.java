/*
 * Declares a final class with no fields that overrides equals and hashCode, marking the equals
 * argument Nullable2.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class DataKey {
  @Override
  public final boolean equals(@Nullable2 Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
