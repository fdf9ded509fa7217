package app.proto;

import app.textdata.MessageAccessor;
import app.textdata.MessageBuilder;

public final class ProfileBuilder extends MessageBuilder implements MessageAccessor {
   private ProfileBuilder() {
      super(Profile.DEFAULT_INSTANCE);
   }

   ProfileBuilder(ValueMapG x0) {
      this();
   }
}
