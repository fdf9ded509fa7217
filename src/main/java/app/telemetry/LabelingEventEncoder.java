/*
 * Provides one shared ObjectEncoder for ReservedTypeG values and five descriptors built when the
 * class initializes. The first three names and numbers match those in ImageInferenceEventEncoder
 * and ModelInitEventEncoder. This class adds labelCount as 4 and highestConfidence as 5.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LabelingEventEncoder implements ObjectEncoder {

    /**
     * The only instance, set by the field initializer before the static block. The empty
     * constructor uses no descriptor.
     */
    static final LabelingEventEncoder INSTANCE = new LabelingEventEncoder();

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;
    private static final FieldDescriptor LABEL_COUNT_DESCRIPTOR;
    /**
     * Declared last and numbered 5, so a new field would take 6.
     */
    private static final FieldDescriptor HIGHEST_CONFIDENCE_DESCRIPTOR;

    private LabelingEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedTypeG labelingEvent = (ReservedTypeG) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor pairs a name with a number through FieldNumberProperty. Numbers must stay
        // unique within this class.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty builder2 = new FieldNumberProperty();
        // Number 1 goes to inferenceCommonLogEvent, the same as in the other encoders that use
        // this name.
        builder2.setNumber(1);
        INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = builder1.withProperty(builder2.build()).build();

        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("options");
        FieldNumberProperty builder4 = new FieldNumberProperty();
        builder4.setNumber(2);
        OPTIONS_DESCRIPTOR = builder3.withProperty(builder4.build()).build();

        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("imageInfo");
        FieldNumberProperty builder6 = new FieldNumberProperty();
        builder6.setNumber(3);
        IMAGE_INFO_DESCRIPTOR = builder5.withProperty(builder6.build()).build();

        // labelCount and highestConfidence, numbers 4 and 5, are the fields this encoder has
        // beyond the three it shares with the image inference and model init encoders.
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("labelCount");
        FieldNumberProperty builder8 = new FieldNumberProperty();
        builder8.setNumber(4);
        LABEL_COUNT_DESCRIPTOR = builder7.withProperty(builder8.build()).build();

        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("highestConfidence");
        FieldNumberProperty builder10 = new FieldNumberProperty();
        builder10.setNumber(5);
        HIGHEST_CONFIDENCE_DESCRIPTOR = builder9.withProperty(builder10.build()).build();
    }
}
