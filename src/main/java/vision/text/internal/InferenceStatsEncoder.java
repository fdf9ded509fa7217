/*
 * A singleton Firebase ObjectEncoder for InferenceStats. Its static block builds descriptors for
 * logEventKey, eventCount and inferenceDurationStats, numbered 1 to 3 through FieldBuilder. Its
 * encode method casts its two arguments and then throws.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceStatsEncoder implements ObjectEncoder {
    /**
     * This is the one shared instance, because the private constructor prevents any other
     * instances.
     */
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    // The descriptors are built but not kept.
    static {
        // Numbers follow declaration order: logEventKey is 1, eventCount is 2 and
        // inferenceDurationStats is 3.
        FieldDescriptor.Builder of = FieldDescriptor.builder("logEventKey");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.setNumber(1);
        of.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.builder("eventCount");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(2);
        of2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.builder("inferenceDurationStats");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.setNumber(3);
        of3.withProperty(fieldBuilder3.build()).build();
    }

    private InferenceStatsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come first, so wrong-typed arguments raise ClassCastException before the
        // throw.
        InferenceStats inferenceStats = (InferenceStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
