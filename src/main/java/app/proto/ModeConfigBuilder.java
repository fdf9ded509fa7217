package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ModeConfigBuilder extends GeneratedMessageLite.Builder<ModeConfig, ModeConfigBuilder> implements MessageLiteOrBuilder {
   private ModeConfigBuilder() {
      super(ModeConfig.DEFAULT_INSTANCE);
   }

   public final ModeConfigBuilder setMode(int value) {
      this.copyOnWrite();
      ModeConfig instance = (ModeConfig)this.instance;
      // The stored mode is always 1; the argument is not used.
      instance.mode = 1;
      instance.presenceBits |= 1;
      return this;
   }

   ModeConfigBuilder(ValueMapF x0) {
      this();
   }
}
