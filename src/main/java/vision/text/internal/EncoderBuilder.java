/*
 * Holds one EncoderConfig and hands itself to the Encoder constructor on build; the static getter
 * lets package code read the config.
 */
package vision.text.internal;

public final class EncoderBuilder {
   private EncoderConfig config;

   static EncoderConfig getConfig(EncoderBuilder builder) {
      return builder.config;
   }

   public final EncoderBuilder setConfig(EncoderConfig config) {
      this.config = config;
      return this;
   }

   public final Encoder build() {
      return new Encoder(this, null);
   }
}
