/*
 * Holds a shared ObjectEncoder and three FieldDescriptors built at class load. Tags are assigned
 * by hand in build order: logEventKey is 1, eventCount 2 and inferenceDurationStats 3. The
 * declared field order is unrelated to these numbers. INSTANCE is the only object, since the
 * constructor is private.
 */
package app.detector.logging;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceStatsEncoder2 implements ObjectEncoder {

    /**
     * Assigned before the static block runs, so the descriptors are still null while this object
     * is being constructed.
     */
    static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();
    private static final FieldDescriptor eventCountDescriptor;
    private static final FieldDescriptor inferenceDurationStatsDescriptor;
    private static final FieldDescriptor logEventKeyDescriptor;

    static {
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("logEventKey");
        TagBuilder TagBuilder2 = new TagBuilder();
        TagBuilder2.setTag(1);
        logEventKeyDescriptor = builder2.withProperty(TagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("eventCount");
        TagBuilder TagBuilder3 = new TagBuilder();
        TagBuilder3.setTag(2);
        eventCountDescriptor = builder3.withProperty(TagBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("inferenceDurationStats");
        TagBuilder TagBuilder4 = new TagBuilder();
        TagBuilder4.setTag(3);
        inferenceDurationStatsDescriptor = builder4.withProperty(TagBuilder4.build()).build();
    }

    private InferenceStatsEncoder2() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments must be a CommonHolder and an ObjectEncoderContext, otherwise the casts
        // throw ClassCastException.
        CommonHolder commonHolder = (CommonHolder) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
