/*
 * Supplies one shared ObjectEncoder for ReservedL values, plus three static field descriptors:
 * logEventKey, eventCount and inferenceDurationStats. Each is paired with a property built from
 * tag numbers 1, 2 and 3.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceStatsEncoder5 implements ObjectEncoder {
    static final InferenceStatsEncoder5 INSTANCE;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor logEventKeyDescriptor;

    private InferenceStatsEncoder5() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The value must be a ReservedL and the context an ObjectEncoderContext; other types fail
        // here with ClassCastException.
        final ReservedL reservedL = (ReservedL)o;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        // Only this INSTANCE exists, since the constructor is private.
        INSTANCE = new InferenceStatsEncoder5();
        // Tag numbers follow this block's order, not the field declaration order: logEventKey 1,
        // eventCount 2, inferenceDurationStats 3.
        logEventKeyDescriptor = FieldDescriptor.builder("logEventKey").withProperty(new TagBuilder().setTag(1).build()).build();
        eventCountDescriptor = FieldDescriptor.builder("eventCount").withProperty(new TagBuilder().setTag(2).build()).build();
        inferenceDurationStatsDescriptor = FieldDescriptor.builder("inferenceDurationStats").withProperty(new TagBuilder().setTag(3).build()).build();
    }
}
