/*
 * Immutable language settings built from a LanguageBuilder. Only languageCode takes a value from
 * the builder; flag and text are always null, so equals and hashCode depend only on languageCode.
 */
package vision.text.internal;

import app.internal.ObjectHelpers;
import app.meta.Nullable2;

public final class LanguageOptions {
   private final LanguageCode languageCode;
   private final Boolean flag;
   private final String text;

   /**
    * The params argument is not read.
    */
   LanguageOptions(LanguageBuilder builder, LanguageParams params) {
      this.languageCode = LanguageBuilder.getLanguageCode(builder);
      this.flag = null;
      this.text = null;
   }

   @Nullable2
   @LoggingAnnotation(tag = 3)
   public final LanguageCode getLanguageOption() {
      return this.languageCode;
   }

   @Override
   public final boolean equals(@Nullable2 Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LanguageOptions)) {
         return false;
      } else {
         LanguageOptions options = (LanguageOptions)other;
         // The two comparisons of null with null match the always-null flag and text fields, so
         // only the language codes can make two instances differ.
         return ObjectHelpers.areEqual(this.languageCode, options.languageCode)
            && ObjectHelpers.areEqual(null, null)
            && ObjectHelpers.areEqual(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // The two nulls fill the places of flag and text, so instances with the same languageCode
      // hash alike.
      return ObjectHelpers.hash(this.languageCode, null, null);
   }
}
