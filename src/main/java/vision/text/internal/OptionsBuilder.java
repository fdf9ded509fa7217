/*
 * A fluent builder for detection options. Each setter stores one value and returns the same
 * builder, so calls can be chained before build(). The static getters let Options read the stored
 * fields, and fields never set stay null.
 */
package vision.text.internal;

public final class OptionsBuilder {
   private DetectionMode detectionMode;
   private Boolean multipleObjects;
   private Boolean classificationEnabled;
   private Boolean trackingEnabled;
   private Long latency;

   /**
    * The static accessors take the builder as an argument instead of being instance getters, and
    * they read fields directly.
    */
   static DetectionMode getDetectionMode(OptionsBuilder builder) {
      return builder.detectionMode;
   }

   static Boolean getMultipleObjects(OptionsBuilder builder) {
      return builder.multipleObjects;
   }

   static Boolean getClassificationEnabled(OptionsBuilder builder) {
      return builder.classificationEnabled;
   }

   static Boolean getTrackingEnabled(OptionsBuilder builder) {
      return builder.trackingEnabled;
   }

   static Long getLatency(OptionsBuilder builder) {
      return builder.latency;
   }

   public final OptionsBuilder setDetectionMode(DetectionMode mode) {
      this.detectionMode = mode;
      return this;
   }

   public final OptionsBuilder setMultipleObjects(Boolean value) {
      this.multipleObjects = value;
      return this;
   }

   public final OptionsBuilder setClassificationEnabled(Boolean value) {
      this.classificationEnabled = value;
      return this;
   }

   public final OptionsBuilder setTrackingEnabled(Boolean value) {
      this.trackingEnabled = value;
      return this;
   }

   /**
    * The Long is unboxed, so a null value throws NullPointerException. Negative values turn
    * positive after the mask: -1 becomes Long.MAX_VALUE, and -5 becomes 9223372036854775803.
    */
   public final OptionsBuilder setLatency(Long value) {
      // Clears the sign bit.
      this.latency = value & 0x7fffffffffffffffL;
      return this;
   }

   public final Options build() {
      // The builder passes itself to Options, so Options can read the current field values through
      // the static getters.
      return new Options(this, null);
   }
}
