/*
 * Protobuf-lite message holding an active flag and a name. Its dynamicMethod dispatches on the
 * MethodToInvoke ordinal to serve initialization state, message info, new instances,
 * ProfileBuilder builders and the single default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class Profile extends GeneratedMessageLite<Profile, ProfileBuilder> implements MessageLiteOrBuilder {
   private int presenceBits;
   private boolean active;
   private String name = "";
   static final Profile DEFAULT_INSTANCE;

   private Profile() {
      super();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        int method = methodKind.ordinal() + 1;
      switch(method - 1) {
      case 0:
         // Always reports the message as initialized, and case 1 accepts and drops the value it is
         // given.
         return Byte.valueOf((byte)1);
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Profile();
      case 4:
         return new ProfileBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      // Ordinal 6, and any ordinal above it, falls through to here and gets null.
      default:
         return null;
      }
   }

   static {
      registerDefaultInstance(Profile.class, DEFAULT_INSTANCE = new Profile());
   }
}
