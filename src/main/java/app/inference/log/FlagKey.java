/*
 * Declares a key class whose equals and hashCode are both overridden.
 */
package app.inference.log;

import app.meta.Nullable2;

public final class FlagKey {
  @Override
  public final boolean equals(@Nullable2 Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
