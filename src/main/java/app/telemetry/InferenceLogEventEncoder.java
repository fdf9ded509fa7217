/*
 * Singleton object encoder for EmptyMarker values. Its static initializer defines three numbered
 * field descriptors: logEventKey 1, eventCount 2 and inferenceDurationStats 3.
 * LogEventStatsEncoder builds the same three names with the same numbers but is cast to
 * ReservedRecord.
 */
package app.telemetry;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceLogEventEncoder implements ObjectEncoder {
    static final InferenceLogEventEncoder INSTANCE;
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Only this block constructs the class, since the constructor is private.
        InferenceLogEventEncoder inferenceLogEventEncoder = new InferenceLogEventEncoder();
        INSTANCE = inferenceLogEventEncoder;
        // Each descriptor name is paired with a FieldNumberProperty set to its position, so here
        // logEventKey carries 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        FieldNumberProperty fieldNumberProperty = new FieldNumberProperty();
        fieldNumberProperty.setValue(1);
        logEventKeyDescriptor = builder.withProperty(fieldNumberProperty.build()).build();
        builder = FieldDescriptor.builder("eventCount");
        FieldNumberProperty fieldNumberProperty2 = new FieldNumberProperty();
        fieldNumberProperty2.setValue(2);
        eventCountDescriptor = builder.withProperty(fieldNumberProperty2.build()).build();
        // inferenceDurationStats is the last field and takes number 3.
        builder = FieldDescriptor.builder("inferenceDurationStats");
        FieldNumberProperty fieldNumberProperty3 = new FieldNumberProperty();
        fieldNumberProperty3.setValue(3);
        inferenceDurationStatsDescriptor = builder.withProperty(fieldNumberProperty3.build()).build();
    }

    private InferenceLogEventEncoder() {
    }

    @Override
    public final void encode(Object object1, Object object2) throws IOException {
        // Any value that is not an EmptyMarker fails this cast with ClassCastException.
        final EmptyMarker emptyMarker = (EmptyMarker) object1;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        throw new NullPointerException();
    }
}
