package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of BooleanMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class BooleanMessageBuilder extends GeneratedMessageLite.Builder<BooleanMessage, BooleanMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Seeds the builder with BooleanMessage's shared default, so unset fields read as defaults.
     */
    BooleanMessageBuilder(Void unused) {
        super(BooleanMessage.DEFAULT_INSTANCE);
    }
}
