package app.proto;

import app.textdata.MessageAccessor;
import app.textdata.MessageBuilder;

public final class ModeConfigBuilder extends MessageBuilder implements MessageAccessor {
   private ModeConfigBuilder() {
      super(ModeConfig.DEFAULT_INSTANCE);
   }

   public final ModeConfigBuilder setMode(int value) {
      this.copyOnWrite();
      ModeConfig instance = (ModeConfig)this.titleLabel;
      // The stored mode is always 1; the argument is not used.
      instance.mode = 1;
      instance.presenceBits |= 1;
      return this;
   }

   ModeConfigBuilder(ValueMapF x0) {
      this();
   }
}
