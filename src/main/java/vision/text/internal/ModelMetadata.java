/*
 * Holds eleven optional model attributes in final fields, copied once from a ModelMetadataBuilder.
 * Every getter may return null and carries a LoggingAnnotation tag. The tags used are 1, 2, 4, 5
 * and 8 through 14; no getter uses 3, 6 or 7. The Boolean and Integer attributes are boxed, so
 * each can be null instead of false or zero.
 */
package vision.text.internal;

import app.meta.Nullable;

public final class ModelMetadata {
   private final String modelName;
   private final String modelHash;
   private final String modelPath;
   private final String modelUri;
   private final PlaybackHelper inputSpec;
   private final String label;
   private final Boolean quantized;
   private final Boolean fast;
   private final Boolean cached;
   private final Integer width;
   private final Integer height;

   /**
    * Each field is read once through the builder's static accessors, so later setter calls on the
    * builder do not change this object.
    */
   ModelMetadata(ModelMetadataBuilder builder, ModelMetadataMarker marker) {
      this.modelName = ModelMetadataBuilder.modelName(builder);
      this.modelHash = ModelMetadataBuilder.modelHash(builder);
      this.modelPath = ModelMetadataBuilder.modelPath(builder);
      this.modelUri = ModelMetadataBuilder.modelUri(builder);
      this.inputSpec = ModelMetadataBuilder.inputSpec(builder);
      this.label = ModelMetadataBuilder.label(builder);
      this.quantized = ModelMetadataBuilder.quantized(builder);
      this.fast = ModelMetadataBuilder.fast(builder);
      this.cached = ModelMetadataBuilder.cached(builder);
      this.width = ModelMetadataBuilder.width(builder);
      this.height = ModelMetadataBuilder.height(builder);
   }

   /**
    * Tag numbers do not follow the order of the getters: label is 9, while inputSpec below it is
    * 8.
    */
   @Nullable
   @LoggingAnnotation(tag = 9)
   public final String getLabel() {
      return this.label;
   }

   @Nullable
   @LoggingAnnotation(tag = 8)
   public final PlaybackHelper getInputSpec() {
      return this.inputSpec;
   }

   /**
    * The value is a boxed Boolean that may be null, so callers must check it before unboxing or
    * they will get a NullPointerException.
    */
   @Nullable
   @LoggingAnnotation(tag = 10)
   public final Boolean getQuantized() {
      return this.quantized;
   }

   @Nullable
   @LoggingAnnotation(tag = 12)
   public final Boolean getCached() {
      return this.cached;
   }

   @Nullable
   @LoggingAnnotation(tag = 11)
   public final Boolean getFast() {
      return this.fast;
   }

   /**
    * Height and width carry tags 14 and 13, the reverse of their field order.
    */
   @Nullable
   @LoggingAnnotation(tag = 14)
   public final Integer getHeight() {
      return this.height;
   }

   @Nullable
   @LoggingAnnotation(tag = 13)
   public final Integer getWidth() {
      return this.width;
   }

   /**
    * Tags 1, 2, 4 and 5 cover the four String attributes: name, hash, path and uri.
    */
   @Nullable
   @LoggingAnnotation(tag = 1)
   public final String getModelName() {
      return this.modelName;
   }

   @Nullable
   @LoggingAnnotation(tag = 2)
   public final String getModelHash() {
      return this.modelHash;
   }

   @Nullable
   @LoggingAnnotation(tag = 4)
   public final String getModelPath() {
      return this.modelPath;
   }

   @Nullable
   @LoggingAnnotation(tag = 5)
   public final String getModelUri() {
      return this.modelUri;
   }
}
