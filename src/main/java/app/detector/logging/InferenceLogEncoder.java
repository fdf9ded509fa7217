package app.detector.logging;

import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encoder for InferenceLog, shared through INSTANCE. The private constructor blocks other
 * instances.
 */
final class InferenceLogEncoder implements ObjectEncoder {
    static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    /**
     * Tags 1 to 3 follow declaration order: logEventKey, eventCount, inferenceDurationStats.
     */
    private static final FieldDescriptor logEventKeyField;
    private static final FieldDescriptor eventCountField;
    private static final FieldDescriptor inferenceDurationStatsField;

    private InferenceLogEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Any other type fails the cast with ClassCastException, while null passes it.
        InferenceLog log = (InferenceLog) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Built once at class load. Each descriptor carries its field name plus a tag annotation.
        final FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.of("logEventKey");
        final TagBuilder logEventKeyBuilderTagBuilder = new TagBuilder();
        logEventKeyBuilderTagBuilder.setTag(1);
        logEventKeyField = logEventKeyBuilder.withAnnotation(logEventKeyBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.of("eventCount");
        final TagBuilder eventCountBuilderTagBuilder = new TagBuilder();
        eventCountBuilderTagBuilder.setTag(2);
        eventCountField = eventCountBuilder.withAnnotation(eventCountBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.of("inferenceDurationStats");
        final TagBuilder inferenceDurationStatsBuilderTagBuilder = new TagBuilder();
        inferenceDurationStatsBuilderTagBuilder.setTag(3);
        inferenceDurationStatsField = inferenceDurationStatsBuilder.withAnnotation(inferenceDurationStatsBuilderTagBuilder.build()).build();
    }
}
