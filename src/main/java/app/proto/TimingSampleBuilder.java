package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of TimingSample (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class TimingSampleBuilder extends GeneratedMessageLite.Builder<TimingSample, TimingSampleBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from the default instance.
     */
    TimingSampleBuilder(Void unused) {
        super(TimingSample.DEFAULT_INSTANCE);
    }
}
