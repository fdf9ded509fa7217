/*
 * Collects the six settings a Detector needs. Each setter stores one value and returns the builder
 * for chaining. build hands the builder itself to the Detector constructor, and the static
 * package-private getters give package code read access to the stored values. A setting that is
 * never set stays null.
 */
package vision.text.internal;

public final class DetectorBuilder {
   private ImageOptions imageOptions;
   private TextOptions textOptions;
   private Encoder encoder;
   private ModelOptionsInfo modelOptions;
   private ModelMetadata metadata;
   private InferenceEvent sourceInfo;

   static ModelOptionsInfo getModelOptions(DetectorBuilder builder) {
      return builder.modelOptions;
   }

   static TextOptions getTextOptions(DetectorBuilder builder) {
      return builder.textOptions;
   }

   static ImageOptions getImageOptions(DetectorBuilder builder) {
      return builder.imageOptions;
   }

   static Encoder getEncoder(DetectorBuilder builder) {
      return builder.encoder;
   }

   static InferenceEvent getSourceInfo(DetectorBuilder builder) {
      return builder.sourceInfo;
   }

   static ModelMetadata getMetadata(DetectorBuilder builder) {
      return builder.metadata;
   }

   /**
    * Calling a setter a second time replaces the earlier value, so the last call wins.
    */
   public final DetectorBuilder setMetadata(ModelMetadata detectorMetadata) {
      this.metadata = detectorMetadata;
      return this;
   }

   public final DetectorBuilder setModelOptions(ModelOptionsInfo options) {
      this.modelOptions = options;
      return this;
   }

   public final DetectorBuilder setImageOptions(ImageOptions options) {
      this.imageOptions = options;
      return this;
   }

   public final DetectorBuilder setTextOptions(TextOptions options) {
      this.textOptions = options;
      return this;
   }

   public final DetectorBuilder setEncoder(Encoder encoder) {
      this.encoder = encoder;
      return this;
   }

   public final DetectorBuilder setSourceInfo(InferenceEvent source) {
      this.sourceInfo = source;
      return this;
   }

   /**
    * Each call creates a new Detector, passing this builder and null as the second argument.
    */
   public final Detector build() {
      return new Detector(this, null);
   }
}
