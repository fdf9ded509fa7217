package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of RangeMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class RangeBuilder extends GeneratedMessageLite.Builder<RangeMessage, RangeBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from RangeMessage's default instance, and every field holds its default until set.
     */
    RangeBuilder(Void unused) {
        super(RangeMessage.DEFAULT_INSTANCE);
    }
}
