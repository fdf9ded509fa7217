/*
 * Supplies one shared ObjectEncoder for ModelStats values, paired with an ObjectEncoderContext at
 * encode time. Its three descriptors are built once in the static initializer: logEventKey as
 * field 1, eventCount as field 2 and inferenceDurationStats as field 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LogEventStatsEncoder3 implements ObjectEncoder {
    /**
     * The one instance callers use; the private constructor stops others from being made.
     */
    static final LogEventStatsEncoder3 INSTANCE = new LogEventStatsEncoder3();
    private static final FieldDescriptor eventCountKey;
    private static final FieldDescriptor inferenceDurationStatsKey;
    private static final FieldDescriptor logEventKey;

    static {
        // The builder's name string here is logEventKey, the same text as the Java field, whereas
        // the other descriptors drop the Key suffix; the descriptor carries the string passed
        // here.
        FieldDescriptor.Builder logEventBuilder = FieldDescriptor.builder("logEventKey");
        FieldNumberProperty logEventNumber = new FieldNumberProperty();
        logEventNumber.setNumber(1);
        logEventKey = logEventBuilder.withProperty(logEventNumber.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldNumberProperty eventCountNumber = new FieldNumberProperty();
        eventCountNumber.setNumber(2);
        eventCountKey = eventCountBuilder.withProperty(eventCountNumber.build()).build();
        FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldNumberProperty inferenceDurationStatsNumber = new FieldNumberProperty();
        inferenceDurationStatsNumber.setNumber(3);
        inferenceDurationStatsKey = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsNumber.build()).build();
    }

    private LogEventStatsEncoder3() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelStats modelStats = (ModelStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
