package app.proto;

import app.textdata.MessageAccessor;
import app.textdata.MessageBuilder;

public final class ChannelBuilder extends MessageBuilder implements MessageAccessor {
   private ChannelBuilder() {
      super(FrameOptions.DEFAULT_INSTANCE);
   }

   ChannelBuilder(KindSwitchMap x0) {
      this();
   }
}
