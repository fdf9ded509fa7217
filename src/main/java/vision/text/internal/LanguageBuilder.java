package vision.text.internal;

/**
 * Holds the language code that a LanguageOptions copies when it is made; LanguageOptions reads it
 * through the static getter.
 */
public final class LanguageBuilder {
   /**
    * No setter exists, so it stays null unless this class sets it.
    */
   private LanguageCode languageCode;

   static LanguageCode getLanguageCode(LanguageBuilder builder) {
      return builder.languageCode;
   }
}
