package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of FlagMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class FlagBuilder extends GeneratedMessageLite.Builder<FlagMessage, FlagBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from FlagMessage's default instance, so building untouched yields an all-default
     * message.
     */
    FlagBuilder(Void unused) {
        super(FlagMessage.DEFAULT_INSTANCE);
    }
}
