package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of NameMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class NameMessageBuilder extends GeneratedMessageLite.Builder<NameMessage, NameMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Seeds from NameMessage's default instance, so a fresh build matches the default message.
     */
    NameMessageBuilder(Void unused) {
        super(NameMessage.DEFAULT_INSTANCE);
    }
}
