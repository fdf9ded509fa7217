/*
 * Supplies one shared ObjectEncoder for InferenceStats2 values, with descriptors logEventKey,
 * eventCount and inferenceDurationStats numbered 1 to 3 in declaration order. The descriptors are
 * created once during class initialization and shared by all encode calls through static final
 * fields.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceStatsEncoder4 implements ObjectEncoder {
    /**
     * Sole instance; the constructor is private.
     */
    static final app.detector.logging.InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();
    private static final FieldDescriptor logEventKeyDescriptor;
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;

    static {
        // Fresh TagBuilder per field; the numbers 1, 2 and 3 follow the order of the names.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("logEventKey");
        TagBuilder tagBuilder1 = new TagBuilder();
        tagBuilder1.setTag(1);
        logEventKeyDescriptor = builder1.withProperty(tagBuilder1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        TagBuilder tagBuilder2 = new TagBuilder();
        tagBuilder2.setTag(2);
        eventCountDescriptor = builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        TagBuilder tagBuilder3 = new TagBuilder();
        tagBuilder3.setTag(3);
        inferenceDurationStatsDescriptor = builder3.withProperty(tagBuilder3.build()).build();
    }

    private InferenceStatsEncoder4() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is cast to InferenceStats2, not InferenceStats, so passing an InferenceStats
        // raises ClassCastException.
        InferenceStats2 inferenceStats2 = (InferenceStats2) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
