package app.proto;

import app.textdata.GeneratedMessage;
import app.textdata.MessageAccessor;

public final class ModeConfig extends GeneratedMessage implements MessageAccessor {
   int presenceBits;
   int mode = 1;
   private boolean verbose;
   static final ModeConfig DEFAULT_INSTANCE;

   private ModeConfig() {
      super();
   }

   public static ModeConfigBuilder newBuilder() {
      return (ModeConfigBuilder)DEFAULT_INSTANCE.newBuilderForType2();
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
