package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of BoundsMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class BoundsBuilder extends GeneratedMessageLite.Builder<BoundsMessage, BoundsBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance. The Void argument only selects this constructor.
     */
    BoundsBuilder(Void unused) {
        super(BoundsMessage.DEFAULT_INSTANCE);
    }
}
