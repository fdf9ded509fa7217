/*
 * Encoder declared for LogEventData. Its static initializer builds descriptors for logEventKey
 * numbered 1, eventCount numbered 2 and inferenceDurationStats numbered 3. encode casts its
 * arguments to LogEventData and ObjectEncoderContext.
 */
package vision.text.internal;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Object encoder for {@link LogEventData}.
 */
final class LogEventKeyEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final LogEventKeyEncoder INSTANCE = new LogEventKeyEncoder();

    // Builds the field descriptors with their protobuf tags.
    static {
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        FieldBuilder logEventKeyTag = new FieldBuilder();
        logEventKeyTag.setNumber(1);
        logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldBuilder eventCountTag = new FieldBuilder();
        eventCountTag.setNumber(2);
        eventCountBuilder.withProperty(eventCountTag.build()).build();
        // The third field's name, inferenceDurationStats, differs from the builder variable names
        // used here.
        FieldDescriptor.Builder durationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldBuilder durationStatsTag = new FieldBuilder();
        durationStatsTag.setNumber(3);
        durationStatsBuilder.withProperty(durationStatsTag.build()).build();
    }

    @Override
    public final void encode(Object logEventKey, Object context) throws IOException {
        // A value of another class fails here with ClassCastException.
        LogEventData logEventData = (LogEventData) logEventKey;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Encoding of this type is not supported.
        throw null;
    }

    private LogEventKeyEncoder() {
    }
}
