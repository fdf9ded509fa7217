package app.proto;

import app.textdata.GeneratedMessage;
import app.textdata.MessageAccessor;

public final class Profile extends GeneratedMessage implements MessageAccessor {
   private int presenceBits;
   private boolean active;
   private String name = "";
   static final Profile DEFAULT_INSTANCE;

   private Profile() {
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
         Object[] objects = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Profile();
      case 4:
         return new ProfileBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      registerDefaultInstance(Profile.class, DEFAULT_INSTANCE = new Profile());
   }
}
