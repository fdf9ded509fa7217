package app.textdata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of MetricMessage (missing from the tree: its dynamicMethod makes it for NEW_BUILDER). */
public final class MetricMessageBuilder extends GeneratedMessageLite.Builder<MetricMessage, MetricMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * Starts from MetricMessage's default. The Void parameter carries nothing and only selects
     * this constructor.
     */
    MetricMessageBuilder(Void unused) {
        super(MetricMessage.DEFAULT_INSTANCE);
    }
}
