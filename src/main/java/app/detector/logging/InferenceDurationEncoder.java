package app.detector.logging;

import java.io.IOException;

/**
 * Encodes an InferenceDurationEvent as the logEventKey, the eventCount and the duration stats,
 * tagged 1 to 3.
 */
final class InferenceDurationEncoder implements encoders.MessageEncoder {
    static final InferenceDurationEncoder INSTANCE = new InferenceDurationEncoder();

    private static final encoders.FieldKey logEventKeyField;
    private static final encoders.FieldKey eventCountField;
    private static final encoders.FieldKey inferenceDurationStatsField;

    private InferenceDurationEncoder() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        InferenceDurationEvent inferenceDurationEvent = (InferenceDurationEvent) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj2;
        // Always throws a NullPointerException, so these three keys are never written.
        throw null;
    }

    // Field keys with their tag numbers
    static {
        // Tag 1 identifies the event. Tags 2 and 3 carry the aggregated count and the stats for
        // that key.
        encoders.FieldKey.Builder keyBuilder = encoders.FieldKey.builder("logEventKey");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.setNumber(1);
        logEventKeyField = keyBuilder.withTag(tagBuilder.build()).build();
        encoders.FieldKey.Builder keyBuilder2 = encoders.FieldKey.builder("eventCount");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setNumber(2);
        eventCountField = keyBuilder2.withTag(tagBuilder2.build()).build();
        encoders.FieldKey.Builder keyBuilder3 = encoders.FieldKey.builder("inferenceDurationStats");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setNumber(3);
        inferenceDurationStatsField = keyBuilder3.withTag(tagBuilder3.build()).build();
    }
}
