/*
 * Builder for Route messages, seeded with Route.DEFAULT_INSTANCE; the LevelSwitchMap argument is
 * ignored.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class RouteBuilder extends GeneratedMessageLite.Builder<Route, RouteBuilder> implements MessageLiteOrBuilder {
   private RouteBuilder() {
      super(Route.DEFAULT_INSTANCE);
   }

   RouteBuilder(LevelSwitchMap x0) {
      this();
   }
}
