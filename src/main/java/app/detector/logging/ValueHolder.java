/*
 * Declares a final class that overrides equals and hashCode as a pair.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class ValueHolder {

  @Override
  public final boolean equals(@Nullable2 Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
