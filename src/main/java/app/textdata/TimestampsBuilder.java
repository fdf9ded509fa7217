package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of TimestampsMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class TimestampsBuilder extends GeneratedMessageLite.Builder<TimestampsMessage, TimestampsBuilder> implements MessageLiteOrBuilder {
    /**
     * Seeds from TimestampsMessage's default instance, so a fresh builder builds the default
     * message.
     */
    TimestampsBuilder(Void unused) {
        super(TimestampsMessage.DEFAULT_INSTANCE);
    }
}
