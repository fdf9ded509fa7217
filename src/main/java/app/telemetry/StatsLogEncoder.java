package app.telemetry;

import java.io.IOException;

/**
 * Singleton encoder with the same three-key layout as LogEventEncoder: logEventKey as 1,
 * eventCount as 2 and inferenceDurationStats as 3.
 */
final class StatsLogEncoder implements encoding.ValueEncoder {
    static final StatsLogEncoder INSTANCE;

    private StatsLogEncoder() {

    }

    static {
        // The instance is created before the keys are built.
        INSTANCE = new StatsLogEncoder();
        encoding.FieldKey.Builder fieldBuilder0 = encoding.FieldKey.builder("logEventKey");
        FieldNumberProperty fieldNumber0      = new FieldNumberProperty();
        fieldNumber0.tag(1);
        LOG_EVENT_KEY                         = fieldBuilder0.withProperty(fieldNumber0.build()).build();
        encoding.FieldKey.Builder fieldBuilder1 = encoding.FieldKey.builder("eventCount");
        FieldNumberProperty fieldNumber1      = new FieldNumberProperty();
        fieldNumber1.tag(2);
        EVENT_COUNT                           = fieldBuilder1.withProperty(fieldNumber1.build()).build();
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
        LogEventSummary logeventsummary;
        encoding.EncodeContext context;
        // Requires a LogEventSummary value and an EncodeContext target; other types fail the cast
        // with ClassCastException.
        logeventsummary = (LogEventSummary)value;
        context = (encoding.EncodeContext)target;
        throw null;
    }
}
