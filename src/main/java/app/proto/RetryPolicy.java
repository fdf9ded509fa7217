package app.proto;

import app.textdata.GeneratedMessage;
import app.textdata.MessageAccessor;

public final class RetryPolicy extends GeneratedMessage implements MessageAccessor {
   private int presenceBits;
   private int retryCount = 1;
   private int backoffSeconds = 5;
   static final RetryPolicy DEFAULT_INSTANCE;

   private RetryPolicy() {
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
         Object[] objects = new Object[]{"", "", RangeValidator.INSTANCE, ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new RetryPolicy();
      case 4:
         return new RetryPolicyBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      registerDefaultInstance(RetryPolicy.class, DEFAULT_INSTANCE = new RetryPolicy());
   }
}
