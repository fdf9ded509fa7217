/*
 * Protobuf-lite message holding a count and a nested RetryPolicy, with FrameBuilder2 as its
 * builder. dynamicMethod reports it as always initialized and supplies message info, fresh
 * instances and the single default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class RouteSettings extends GeneratedMessageLite<RouteSettings, FrameBuilder2> implements MessageLiteOrBuilder {
   private int presenceBits;
   private int count;
   private RetryPolicy retry;
   static final RouteSettings DEFAULT_INSTANCE;

   private RouteSettings() {
      super();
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
         // ZeroOrOneChecker.INSTANCE is shared here with ModeConfig's entries passed to
         // newMessageInfo.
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
      // Assigning inside the call sets DEFAULT_INSTANCE before registration, so case 5 returns the
      // registered object.
      registerDefaultInstance(RouteSettings.class, DEFAULT_INSTANCE = new RouteSettings());
   }
}
