/*
 * Declares a final class overriding equals and hashCode, with equals accepting a nullable
 * argument.
 */
package vision.text.internal;

import app.meta.Nullable2;

public final class NullSafeEqualityHolder
{

  @Override
  public final boolean equals(@Nullable2 Object other) {
    throw null;
  }

  @Override
  public final int hashCode()
  {
    throw null;
  }
}
