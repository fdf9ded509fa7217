package vision.text.internal;

/**
 * The unused second parameter of EventFields' constructor, as it names it. Nothing reads it.
 */
final class EventFieldsArgs {
   /**
    * Private, so no instance is made outside this class.
    */
   private EventFieldsArgs() {
   }
}
