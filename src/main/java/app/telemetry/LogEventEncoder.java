package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with keys "logEventKey", "eventCount" and "inferenceDurationStats" as fields
 * 1, 2 and 3. Renumbering a key changes how the encoded output is read.
 */
final class LogEventEncoder implements encoding.ValueEncoder {
    static final LogEventEncoder INSTANCE;

    private LogEventEncoder() {

    }

    static {
        // The instance is created before its keys are built.
        INSTANCE = new LogEventEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("logEventKey");
        FieldNumberProperty fieldNumber0      = new FieldNumberProperty();
        fieldNumber0.tag(1);
        LOG_EVENT_KEY = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1 = encoding.FieldKey.builder("eventCount");
        FieldNumberProperty fieldNumber1      = new FieldNumberProperty();
        fieldNumber1.tag(2);
        EVENT_COUNT = fieldBuilder1.withProperty(fieldNumber1.build()).build();
        encoding.FieldKey.Builder fieldBuilder2 = encoding.FieldKey.builder("inferenceDurationStats");
        FieldNumberProperty fieldNumber2      = new FieldNumberProperty();
        fieldNumber2.tag(3);
        INFERENCE_DURATION_STATS              = fieldBuilder2.withProperty(fieldNumber2.build()).build();
    }

    private final static encoding.FieldKey LOG_EVENT_KEY;
    private final static encoding.FieldKey EVENT_COUNT;
    private final static encoding.FieldKey INFERENCE_DURATION_STATS;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be an InferenceStats and the target an EncodeContext; any other type
        // fails the cast with ClassCastException.
        InferenceStats inferencestats      = (InferenceStats)value;
        encoding.EncodeContext context     = (encoding.EncodeContext)target;
        throw null;
    }
}
