/*
 * Offers one shared ObjectEncoder for ModelOptionsMessage values. Three descriptors are built in
 * the static initializer: inferenceCommonLogEvent, options and imageInfo, numbered 1 to 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageInferenceEventEncoder implements ObjectEncoder {

    /**
     * Created by the field initializer, which runs before the static block. The empty constructor
     * reads no descriptor, so the order does not matter.
     */
    static final ImageInferenceEventEncoder INSTANCE = new ImageInferenceEventEncoder();

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    private ImageInferenceEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelOptionsMessage message = (ModelOptionsMessage) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each group starts a builder with a name, sets a number on a FieldNumberProperty,
        // attaches it with withProperty and builds the descriptor.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldNumberProperty builder2 = new FieldNumberProperty();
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
    }
}
