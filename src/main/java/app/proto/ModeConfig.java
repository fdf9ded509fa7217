/*
 * Protobuf-lite message with an int mode defaulting to 1 and a verbose flag. Package access on
 * presenceBits and mode lets ModeConfigBuilder.setMode write them directly, and dynamicMethod
 * supplies new instances, builders and the default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ModeConfig extends GeneratedMessageLite<ModeConfig, ModeConfigBuilder> implements MessageLiteOrBuilder {
   int presenceBits;
   int mode = 1;
   private boolean verbose;
   static final ModeConfig DEFAULT_INSTANCE;

   private ModeConfig() {
      super();
   }

   public static ModeConfigBuilder newBuilder() {
      // createBuilder on the default instance asks dynamicMethod for a new builder, case 4, which
      // yields a ModeConfigBuilder, so the cast holds.
      return (ModeConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
      switch(method - 1) {
      case 0:
         // Always reports the message as initialized, and case 1 drops the value it is given.
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
         // ZeroOrOneChecker.INSTANCE sits among the entries passed to newMessageInfo.
         Object[] objects = new Object[]{"", "", ZeroOrOneChecker.INSTANCE, ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ModeConfig();
      case 4:
         return new ModeConfigBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      registerDefaultInstance(ModeConfig.class, DEFAULT_INSTANCE = new ModeConfig());
   }
}
