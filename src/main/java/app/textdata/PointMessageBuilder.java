package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of PointMessage2 (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class PointMessageBuilder extends GeneratedMessageLite.Builder<PointMessage2, PointMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * This builder makes PointMessage2 and starts from that type's shared default instance.
     */
    PointMessageBuilder(Void unused) {
        super(PointMessage2.DEFAULT_INSTANCE);
    }
}
