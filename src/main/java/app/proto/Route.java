/*
 * Protobuf-lite message with a transport and two repeated lists. dynamicMethod lists the
 * RouteEntry and FallbackEntry classes among its message-info entries, and creates Route
 * instances, RouteBuilder builders or the shared default on request.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

import app.textdata.FallbackEntry;
import app.textdata.RouteEntry;
import app.textdata.TransportInfo;

public final class Route extends GeneratedMessageLite<Route, RouteBuilder> implements MessageLiteOrBuilder {
   private int presenceBits;
   private TransportInfo transport;
   private Internal.ProtobufList routes;
   private Internal.ProtobufList fallbacks;
   static final Route DEFAULT_INSTANCE;

   private Route() {
      super();
      // Both lists start as the library's empty protobuf list, so reads never see null; case 3
      // runs this constructor too.
      this.routes = GeneratedMessageLite.emptyProtobufList();
      this.fallbacks = GeneratedMessageLite.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
         // Each class literal sits among the entries for one of the two lists.
         Object[] objects = new Object[]{"", "", "", RouteEntry.class, "", FallbackEntry.class};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Route();
      case 4:
         return new RouteBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      registerDefaultInstance(Route.class, DEFAULT_INSTANCE = new Route());
   }
}
