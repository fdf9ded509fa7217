package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of EmptyMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * The unnamed Void argument carries nothing. The builder starts from the shared default.
     */
    EmptyMessageBuilder(Void unused) {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
