package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of BooleanFlags (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class BooleanFlagsBuilder extends GeneratedMessageLite.Builder<BooleanFlags, BooleanFlagsBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from the default instance.
     */
    BooleanFlagsBuilder(Void unused) {
        super(BooleanFlags.DEFAULT_INSTANCE);
    }
}
