/*
 * Builder for TimedMessage that TimedMessage's dynamicMethod creates with a null OrdinalMap6,
 * seeded with TimedMessage's shared default; the private constructor cannot complete.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class TimedMessageBuilder extends GeneratedMessageLite.Builder<TimedMessage, TimedMessageBuilder>
        implements MessageLiteOrBuilder {

    private TimedMessageBuilder() {
        super(null);
        throw null;
    }

    TimedMessageBuilder(OrdinalMap6 aux) {
        super(TimedMessage.DEFAULT_INSTANCE);
    }
}
