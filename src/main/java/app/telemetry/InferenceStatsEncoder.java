/*
 * Offers one shared ObjectEncoder for InferenceStats values. A static block builds three numbered
 * descriptors at class load: logEventKey 1, eventCount 2 and inferenceDurationStats 3. encode
 * narrows its arguments to InferenceStats and ObjectEncoderContext.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceStatsEncoder implements ObjectEncoder {
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;
    /**
     * Created before the static block assigns the descriptors; the constructor reads none, so
     * their being null then is harmless.
     */
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Each builder gets its own FieldNumberProperty, and the values 1, 2, 3 follow the
        // declaration order of the fields.
        FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
        FieldNumberProperty logEventKeyNumber = new FieldNumberProperty();
        logEventKeyNumber.setValue(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyNumber.build()).build();
        FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
        FieldNumberProperty eventCountNumber = new FieldNumberProperty();
        eventCountNumber.setValue(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountNumber.build()).build();
        FieldDescriptor.Builder durationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
        FieldNumberProperty durationStatsNumber = new FieldNumberProperty();
        durationStatsNumber.setValue(3);
        inferenceDurationStatsDescriptor = durationStatsBuilder.withProperty(durationStatsNumber.build()).build();
    }

    private InferenceStatsEncoder() {
    }

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // A non-InferenceStats value throws ClassCastException here; null passes.
        InferenceStats inferenceStats = (InferenceStats) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) dataEncoder;
        // Encoding is not supported; always fails with a NullPointerException.
        throw null;
    }
}
