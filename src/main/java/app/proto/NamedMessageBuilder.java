package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of NamedMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class NamedMessageBuilder extends GeneratedMessageLite.Builder<NamedMessage, NamedMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * A Void argument can only be null; building starts from the default instance.
     */
    NamedMessageBuilder(Void unused) {
        super(NamedMessage.DEFAULT_INSTANCE);
    }
}
