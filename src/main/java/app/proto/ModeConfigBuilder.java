/*
 * Builder for ModeConfig whose setMode stores the mode and sets presence bit 0.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ModeConfigBuilder extends GeneratedMessageLite.Builder<ModeConfig, ModeConfigBuilder> implements MessageLiteOrBuilder {
   private ModeConfigBuilder() {
      super(ModeConfig.DEFAULT_INSTANCE);
   }

   public final ModeConfigBuilder setMode(int value) {
      // Must come before the write, so the change lands on a private copy and not on the shared
      // ModeConfig.DEFAULT_INSTANCE the builder starts from.
      this.copyOnWrite();
      ModeConfig instance = (ModeConfig)this.instance;
      instance.mode = value;
      instance.presenceBits |= 1;
      return this;
   }

   ModeConfigBuilder(ValueMapF x0) {
      this();
   }
}
