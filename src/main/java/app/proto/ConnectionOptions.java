/*
 * Protobuf-lite message holding a target host, port, route and handshake flag, whose dynamicMethod
 * serves the runtime's requests for initialization state, message info, new instances,
 * StreamBuilder builders and the single default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import app.textdata.HostAddress;
import app.textdata.PortNumber;

public final class ConnectionOptions extends GeneratedMessageLite<ConnectionOptions, StreamBuilder> implements MessageLiteOrBuilder {
   private int presenceBits;
   private HostAddress targetHost;
   private PortNumber targetPort;
   private ConnectionRoute connectionRoute;
   private boolean handshakeRequired;
   /**
    * Starts at 2, a value the default branch never writes, so case 0 reports 2 until that branch
    * first runs.
    */
   private byte level = 2;
   static final ConnectionOptions DEFAULT_INSTANCE;

   private ConnectionOptions() {
      super();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object arg0, Object arg1) {
        // Adding then subtracting one leaves the ordinal itself; for example, ordinal 4 gives
        // method 5 and selects case 4, the StreamBuilder branch.
        int method = methodKind.ordinal() + 1;
      switch(method - 1) {
      case 0:
         return this.level;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ConnectionOptions();
      case 4:
         return new StreamBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 1:
      default:
         // Any other method records the initialized state from the argument.
         this.level = (byte)(arg0 == null ? 0 : 1);
         return null;
      }
   }

   static {
      registerDefaultInstance(ConnectionOptions.class, DEFAULT_INSTANCE = new ConnectionOptions());
   }
}
