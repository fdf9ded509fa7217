/*
 * Carries the model descriptors that ModelMetadata copies when it is made, through the static
 * accessors below. These are names, a hash, a path and a URI, an input list, a label, three flags
 * and two dimensions. Every field is a String or a boxed type, so an unset value reads as null
 * rather than as false or 0.
 */
package vision.text.internal;

/**
 * Holds the values that a ModelMetadata copies when it is made; ModelMetadata reads them through
 * the static getters.
 */
public final class ModelMetadataBuilder {
   private String modelName;
   private String modelHash;
   private String modelPath;
   private String modelUri;
   /**
    * The input spec is held as a PlaybackHelper, this package's read-only list.
    */
   private PlaybackHelper inputSpec;
   private String label;
   private Boolean quantized;
   private Boolean fast;
   private Boolean cached;
   private Integer width;
   private Integer height;

   static String modelName(ModelMetadataBuilder builder) {
      return builder.modelName;
   }

   static String modelHash(ModelMetadataBuilder builder) {
      return builder.modelHash;
   }

   static String modelPath(ModelMetadataBuilder builder) {
      return builder.modelPath;
   }

   static String modelUri(ModelMetadataBuilder builder) {
      return builder.modelUri;
   }

   static PlaybackHelper inputSpec(ModelMetadataBuilder builder) {
      return builder.inputSpec;
   }

   static String label(ModelMetadataBuilder builder) {
      return builder.label;
   }

   static Boolean quantized(ModelMetadataBuilder builder) {
      return builder.quantized;
   }

   static Boolean fast(ModelMetadataBuilder builder) {
      return builder.fast;
   }

   static Boolean cached(ModelMetadataBuilder builder) {
      return builder.cached;
   }

   static Integer width(ModelMetadataBuilder builder) {
      return builder.width;
   }

   static Integer height(ModelMetadataBuilder builder) {
      return builder.height;
   }
}
