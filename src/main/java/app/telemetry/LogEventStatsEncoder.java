/*
 * Singleton object encoder for ReservedRecord values. Its static initializer defines three
 * numbered field descriptors: logEventKey 1, eventCount 2 and inferenceDurationStats 3. This is
 * the same name and number layout as InferenceLogEventEncoder, which is cast to EmptyMarker
 * instead.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LogEventStatsEncoder implements ObjectEncoder {
    static final LogEventStatsEncoder INSTANCE;
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // INSTANCE is the only object, because the constructor is private.
        LogEventStatsEncoder logEventStatsEncoder = new LogEventStatsEncoder();
        INSTANCE = logEventStatsEncoder;
        // Names and numbers are paired through FieldNumberProperty, whose value is set before
        // build().
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        logEventKeyDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        builder = FieldDescriptor.builder("eventCount");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        eventCountDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        builder = FieldDescriptor.builder("inferenceDurationStats");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(3);
        inferenceDurationStatsDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
    }

    private LogEventStatsEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // A value of another type fails this cast with ClassCastException.
        ReservedRecord reservedRecord = (ReservedRecord) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
