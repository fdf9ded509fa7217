/*
 * Holds one shared Firebase ObjectEncoder for InferenceLog values, along with three static field
 * descriptors. The static initializer builds them in order, attaching a fresh TagBuilder result
 * numbered 1, 2 and 3 to logEventKey, eventCount and inferenceDurationStats.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceLogEncoder implements ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();
    private static final FieldDescriptor logEventKeyField;
    private static final FieldDescriptor eventCountField;
    private static final FieldDescriptor inferenceDurationStatsField;

    private InferenceLogEncoder() {}

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // A value of another type, or a context of another type, fails at these casts with a
        // ClassCastException.
        InferenceLog log = (InferenceLog) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Each field gets its own TagBuilder, and its number is set before build(), so the built
        // value carries that number.
        final FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        final TagBuilder logEventKeyBuilderTagBuilder = new TagBuilder();
        logEventKeyBuilderTagBuilder.setTag(1);
        logEventKeyField = logEventKeyBuilder.withProperty(logEventKeyBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        final TagBuilder eventCountBuilderTagBuilder = new TagBuilder();
        eventCountBuilderTagBuilder.setTag(2);
        eventCountField = eventCountBuilder.withProperty(eventCountBuilderTagBuilder.build()).build();
        final FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        final TagBuilder inferenceDurationStatsBuilderTagBuilder = new TagBuilder();
        inferenceDurationStatsBuilderTagBuilder.setTag(3);
        inferenceDurationStatsField = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsBuilderTagBuilder.build()).build();
    }
}
