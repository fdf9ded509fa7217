/*
 * Encodes InferenceEventsMarkerOne objects as a Firebase encoders ObjectEncoder through one shared
 * INSTANCE, which the private constructor keeps unique. The static block describes three fields:
 * logEventKey numbered 1, eventCount numbered 2 and inferenceDurationStats numbered 3. encode
 * casts its first argument to InferenceEventsMarkerOne and its second to ObjectEncoderContext, so
 * a call with other types fails there with ClassCastException.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoder implements ObjectEncoder {
    static final LogEventEncoder INSTANCE = new LogEventEncoder();

    // The field descriptors are built here but not kept.
    static {
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        FieldBuilder logEventKeyProperty = new FieldBuilder();
        logEventKeyProperty.setNumber(1);
        logEventKey.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptor.Builder eventCount = FieldDescriptor.builder("eventCount");
        FieldBuilder eventCountProperty = new FieldBuilder();
        eventCountProperty.setNumber(2);
        eventCount.withProperty(eventCountProperty.build()).build();
        FieldDescriptor.Builder inferenceDurationStats = FieldDescriptor.builder("inferenceDurationStats");
        FieldBuilder inferenceDurationStatsProperty = new FieldBuilder();
        inferenceDurationStatsProperty.setNumber(3);
        inferenceDurationStats.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    private LogEventEncoder() {
    }

    @Override
    public final void encode(Object eventType, Object obj) throws IOException {
        InferenceEventsMarkerOne event = (InferenceEventsMarkerOne) eventType;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
        throw null;
    }
}
