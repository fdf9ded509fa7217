package app.proto;

import app.textdata.MessageAccessor;
import app.textdata.MessageBuilder;

public final class RouteBuilder extends MessageBuilder implements MessageAccessor {
   private RouteBuilder() {
      super(Route.DEFAULT_INSTANCE);
   }

   RouteBuilder(LevelSwitchMap x0) {
      this();
   }
}
