package app.inference.log;

import app.meta.Nullable2;

/**
 * Both equals and hashCode always throw, so instances cannot be used as keys.
 */
public final class OpaqueKey {
  @Override
  public final boolean equals(@Nullable2 Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
