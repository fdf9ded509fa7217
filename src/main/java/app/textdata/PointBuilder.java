package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of PointMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class PointBuilder extends GeneratedMessageLite.Builder<PointMessage, PointBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts at PointMessage's default instance. The unused Void only marks this constructor.
     */
    PointBuilder(Void unused) {
        super(PointMessage.DEFAULT_INSTANCE);
    }
}
