/*
 * Builder for RequestHeader messages, seeded with RequestHeader.DEFAULT_INSTANCE; the
 * KindSwitchMap constructor argument is ignored.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class PolicyBuilder extends GeneratedMessageLite.Builder<RequestHeader, PolicyBuilder> implements MessageLiteOrBuilder {
   private PolicyBuilder() {
      super(RequestHeader.DEFAULT_INSTANCE);
   }

   PolicyBuilder(KindSwitchMap x0) {
      this();
   }
}
