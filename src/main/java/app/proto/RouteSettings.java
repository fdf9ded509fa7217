package app.proto;

import app.textdata.GeneratedMessage;
import app.textdata.MessageAccessor;

public final class RouteSettings extends GeneratedMessage implements MessageAccessor {
   private int presenceBits;
   private int count;
   private RetryPolicy retry;
   static final RouteSettings DEFAULT_INSTANCE;

   private RouteSettings() {
      super();
   }

   @Override
   protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
      switch(method - 1) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ZeroOrOneChecker.INSTANCE, ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new RouteSettings();
      case 4:
         return new FrameBuilder2(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      registerDefaultInstance(RouteSettings.class, DEFAULT_INSTANCE = new RouteSettings());
   }
}
