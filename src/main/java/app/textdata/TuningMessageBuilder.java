package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of TuningMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class TuningMessageBuilder extends GeneratedMessageLite.Builder<TuningMessage, TuningMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from TuningMessage's default instance. The Void argument carries nothing and only
     * selects this constructor.
     */
    TuningMessageBuilder(Void unused) {
        super(TuningMessage.DEFAULT_INSTANCE);
    }
}
