/*
 * Builder seeded with ChannelOptions.DEFAULT_INSTANCE; both constructors end in the private one,
 * and the TypeSwitchMap argument is ignored.
 */
package app.proto;

import app.textdata.MessageAccessor;
import app.textdata.MessageBuilder;

public final class ChannelOptionsBuilder extends MessageBuilder implements MessageAccessor {
   private ChannelOptionsBuilder() {
      super(ChannelOptions.DEFAULT_INSTANCE);
   }

   ChannelOptionsBuilder(TypeSwitchMap x0) {
      this();
   }
}
