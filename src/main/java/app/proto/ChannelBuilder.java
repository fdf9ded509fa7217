/*
 * Builder for FrameOptions messages that starts from FrameOptions.DEFAULT_INSTANCE and adds no
 * setters of its own.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class ChannelBuilder extends GeneratedMessageLite.Builder<FrameOptions, ChannelBuilder> implements MessageLiteOrBuilder {
   private ChannelBuilder() {
      super(FrameOptions.DEFAULT_INSTANCE);
   }

   /**
    * The KindSwitchMap argument is ignored, so callers may pass null.
    */
   ChannelBuilder(KindSwitchMap x0) {
      this();
   }
}
