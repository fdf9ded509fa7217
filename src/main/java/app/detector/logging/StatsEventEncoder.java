/*
 * Lays out a ReservedK for encoding as three numbered fields: logEventKey 1, eventCount 2 and
 * inferenceDurationStats 3. The descriptors are built once in the static initializer and read by
 * the single INSTANCE, whose private constructor prevents others.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class StatsEventEncoder implements ObjectEncoder {
    static final StatsEventEncoder INSTANCE = new StatsEventEncoder();
    private static final FieldDescriptor logEventKeyField;
    private static final FieldDescriptor eventCountField;
    private static final FieldDescriptor inferenceDurationStatsField;

    static {
        // Field numbers follow declaration order. Each comes from a fresh TagBuilder whose built
        // property is attached before the descriptor is built.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        TagBuilder logEventKeyTag = new TagBuilder();
        logEventKeyTag.tag(1);
        logEventKeyField = logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        TagBuilder eventCountTag = new TagBuilder();
        eventCountTag.tag(2);
        eventCountField = eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        TagBuilder inferenceDurationStatsTag = new TagBuilder();
        inferenceDurationStatsTag.tag(3);
        inferenceDurationStatsField = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsTag.build()).build();
    }

    private StatsEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The raw ObjectEncoder signature passes both arguments as Object; a wrong type throws
        // ClassCastException here.
        ReservedK reservedK = (ReservedK) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
