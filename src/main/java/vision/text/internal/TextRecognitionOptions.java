/*
 * A final class that overrides equals and hashCode and holds no fields.
 */
package vision.text.internal;

import app.meta.Nullable2;

public final class TextRecognitionOptions {
   @Override
   public final boolean equals(@Nullable2 Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
