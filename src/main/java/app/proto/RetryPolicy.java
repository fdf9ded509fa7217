/*
 * Protobuf-lite message with retryCount defaulting to 1 and backoffSeconds defaulting to 5, so
 * each instance from case 3 starts with those values. ErrorBuilder2 is its builder type.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class RetryPolicy extends GeneratedMessageLite<RetryPolicy, ErrorBuilder2> implements MessageLiteOrBuilder {
   private int presenceBits;
   private int retryCount = 1;
   private int backoffSeconds = 5;
   static final RetryPolicy DEFAULT_INSTANCE;

   private RetryPolicy() {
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
         // RangeValidator.INSTANCE is placed among the entries that newMessageInfo receives,
         // together with the default instance.
         Object[] objects = new Object[]{"", "", RangeValidator.INSTANCE, ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new RetryPolicy();
      case 4:
         return new ErrorBuilder2(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      // The default instance is assigned before it is registered, so case 5 and the registry hand
      // out the same object.
      registerDefaultInstance(RetryPolicy.class, DEFAULT_INSTANCE = new RetryPolicy());
   }
}
