package vision.text.internal;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encodes InferenceStats through a single shared instance; the private constructor keeps INSTANCE
 * the only one.
 */
final class InferenceStatsEncoder implements ObjectEncoder {
    static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    // The descriptors are built but not kept.
    static {
        // Tags one to three are built only for their construction; nothing reads them afterwards.
        FieldDescriptor.Builder of = FieldDescriptor.of("logEventKey");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.setNumber(1);
        of.tag(fieldBuilder.build()).build();
        FieldDescriptor.Builder of2 = FieldDescriptor.of("eventCount");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setNumber(2);
        of2.tag(fieldBuilder2.build()).build();
        FieldDescriptor.Builder of3 = FieldDescriptor.of("inferenceDurationStats");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.setNumber(3);
        of3.tag(fieldBuilder3.build()).build();
    }

    private InferenceStatsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts run before the throw, so a wrong argument type surfaces as ClassCastException
        // rather than NullPointerException.
        InferenceStats inferenceStats = (InferenceStats) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
