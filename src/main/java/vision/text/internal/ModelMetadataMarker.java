package vision.text.internal;

/**
 * The unused second parameter of ModelMetadata's constructor, as it names it. Nothing reads it.
 */
final class ModelMetadataMarker {
   /**
    * Private, so no instance is made outside this class.
    */
   private ModelMetadataMarker() {
   }
}
