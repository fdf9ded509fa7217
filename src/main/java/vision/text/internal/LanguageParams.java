package vision.text.internal;

/**
 * The unused second parameter of LanguageOptions' constructor, as it names it. Nothing reads it.
 */
final class LanguageParams {
   /**
    * Private, so no instance is made outside this class.
    */
   private LanguageParams() {
   }
}
