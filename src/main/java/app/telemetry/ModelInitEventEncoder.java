/*
 * Keeps one shared ObjectEncoder for ModelOptionsMessageTwo values and three descriptors, built
 * once in the static initializer. Names and numbers match ImageInferenceEventEncoder exactly:
 * inferenceCommonLogEvent 1, options 2, imageInfo 3.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelInitEventEncoder implements ObjectEncoder {

    /**
     * The only instance, created before the static block runs. The private constructor prevents
     * others and reads no descriptor.
     */
    static final ModelInitEventEncoder INSTANCE = new ModelInitEventEncoder();

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR;
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR;

    private ModelInitEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModelOptionsMessageTwo message = (ModelOptionsMessageTwo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor is built by naming the field, setting a number on a new
        // FieldNumberProperty, attaching it with withProperty, then building.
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
