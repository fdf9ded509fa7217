package app.remoteconfig;

import app.meta.Nullable;

/**
 * Overrides equals and hashCode as a pair, both final, in a final class.
 */
public final class ImageValue {
  @Override
  public final boolean equals(@Nullable Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
