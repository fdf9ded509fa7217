/*
 * Final class overriding equals and hashCode, with no declared fields.
 */
package app.detector.logging;

public final class ValueHolderD {

  @Override
  public final boolean equals(@annotations.Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
