/*
 * Provides one shared ObjectEncoder and, when the class loads, builds three FieldDescriptors:
 * logEventKey tagged 1, eventCount tagged 2 and inferenceDurationStats tagged 3. Each pairs a
 * field name with a FieldNumberProperty built for its tag. The final statics are fixed before
 * callers reach INSTANCE.
 */
package app.telemetry;

import java.io.IOException;

final class LogEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final LogEventEncoder INSTANCE;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private LogEventEncoder() {

    }

    static {
        // INSTANCE comes first; its constructor reads no descriptor, so assigning the descriptors
        // afterwards changes nothing.
        INSTANCE = new LogEventEncoder();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder0 = com.google.firebase.encoders.FieldDescriptor.builder("logEventKey");
        FieldNumberProperty fieldNumber0      = new FieldNumberProperty();
        fieldNumber0.tag(1);
        LOG_EVENT_KEY = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder1 = com.google.firebase.encoders.FieldDescriptor.builder("eventCount");
        FieldNumberProperty fieldNumber1      = new FieldNumberProperty();
        fieldNumber1.tag(2);
        EVENT_COUNT = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        // StatsLogEncoder declares the same three names and tags with its own descriptor objects,
        // so a change here does not reach it.
        com.google.firebase.encoders.FieldDescriptor.Builder fieldBuilder2 = com.google.firebase.encoders.FieldDescriptor.builder("inferenceDurationStats");
        FieldNumberProperty fieldNumber2      = new FieldNumberProperty();
        fieldNumber2.tag(3);
        INFERENCE_DURATION_STATS              = fieldBuilder2.withProperty(fieldNumber2.build()).build();
    }

    private final static com.google.firebase.encoders.FieldDescriptor LOG_EVENT_KEY;
    private final static com.google.firebase.encoders.FieldDescriptor EVENT_COUNT;
    private final static com.google.firebase.encoders.FieldDescriptor INFERENCE_DURATION_STATS;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceStats inferencestats      = (InferenceStats)value;
        com.google.firebase.encoders.ObjectEncoderContext context     = (com.google.firebase.encoders.ObjectEncoderContext)target;
        throw null;
    }
}
