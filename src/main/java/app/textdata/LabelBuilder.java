package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of LabelMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class LabelBuilder extends GeneratedMessageLite.Builder<LabelMessage, LabelBuilder> implements MessageLiteOrBuilder {
    /**
     * Seeds from LabelMessage's default. The Void parameter only distinguishes this constructor.
     */
    LabelBuilder(Void unused) {
        super(LabelMessage.DEFAULT_INSTANCE);
    }
}
