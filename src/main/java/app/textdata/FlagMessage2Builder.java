package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of FlagMessage2 (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class FlagMessage2Builder extends GeneratedMessageLite.Builder<FlagMessage2, FlagMessage2Builder> implements MessageLiteOrBuilder {
    /**
     * The Void argument carries no value. State begins as FlagMessage2's default instance.
     */
    FlagMessage2Builder(Void unused) {
        super(FlagMessage2.DEFAULT_INSTANCE);
    }
}
