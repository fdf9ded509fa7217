package app.proto;

import app.textdata.FallbackEntry;
import app.textdata.GeneratedMessage;
import app.textdata.MessageAccessor;
import app.textdata.MessageList;
import app.textdata.RouteEntry;
import app.textdata.TransportInfo;

public final class Route extends GeneratedMessage implements MessageAccessor {
   private int presenceBits;
   private TransportInfo transport;
   private MessageList routes;
   private MessageList fallbacks;
   static final Route DEFAULT_INSTANCE;

   private Route() {
      super();
      this.routes = emptyFieldSet();
      this.fallbacks = emptyFieldSet();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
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
