/*
 * Declares a final class with no fields that overrides only equals and hashCode.
 */
package vision.text.internal;

import app.meta.Nullable;

public final class ValueKey {
   @Override
   public final boolean equals(@Nullable Object obj) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
