package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of MeterMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class MeterBuilder extends GeneratedMessageLite.Builder<MeterMessage, MeterBuilder> implements MessageLiteOrBuilder {
    /**
     * The builder's starting state is MeterMessage's shared default instance, with nothing set.
     */
    MeterBuilder(Void unused) {
        super(MeterMessage.DEFAULT_INSTANCE);
    }
}
