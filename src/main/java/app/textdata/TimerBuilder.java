package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of TimerMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class TimerBuilder extends GeneratedMessageLite.Builder<TimerMessage, TimerBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts at TimerMessage's default instance. The Void parameter holds nothing and only selects
     * this constructor.
     */
    TimerBuilder(Void unused) {
        super(TimerMessage.DEFAULT_INSTANCE);
    }
}
