package app.proto;

import app.textdata.MessageAccessor;
import app.textdata.MessageBuilder;

public final class PolicyBuilder extends MessageBuilder implements MessageAccessor {
   private PolicyBuilder() {
      super(RequestHeader.DEFAULT_INSTANCE);
   }

   PolicyBuilder(KindSwitchMap x0) {
      this();
   }
}
